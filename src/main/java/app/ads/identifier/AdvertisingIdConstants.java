/*
 * CLASS_INIT is not a compile-time constant, so readers cannot inline it and must load this class.
 */
package app.ads.identifier;

public final class AdvertisingIdConstants {
    /**
     * Set in a static block, so reading it initializes this class.
     */
    public static final int CLASS_INIT;

    static {
        CLASS_INIT = 0;
    }
}
