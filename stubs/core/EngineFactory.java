// Stand-in for the crypto library's internal cipher-engine factory interface, implemented by app.util.ReflectionHelper.
package core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public interface EngineFactory {
    Cipher getCipherInstance(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
