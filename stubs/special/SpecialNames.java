// Stand-in for kotlin-reflect's internal BuiltinSpecialProperties (built-in properties with other JVM names), used by app.util.ReflectionHelper.
package special;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import names.QualifiedName;
import names.SimpleName;

public final class SpecialNames {
    /** The qualified names of the special properties (kotlin.Enum.name is name() on the JVM, ...). */
    public static final Set<QualifiedName> signatures;
    /** Their short names. */
    public static final Set<SimpleName> names;

    static {
        String[] fqNames = {
                "kotlin.Enum.name", "kotlin.Enum.ordinal", "kotlin.collections.Collection.size", "kotlin.collections.Map.size",
                "kotlin.CharSequence.length", "kotlin.collections.Map.keys", "kotlin.collections.Map.values", "kotlin.collections.Map.entries"};
        Set<QualifiedName> fq = new HashSet<>();
        Set<SimpleName> shortNames = new HashSet<>();
        for (String s : fqNames) {
            QualifiedName name = new QualifiedName(s);
            fq.add(name);
            shortNames.add(SimpleName.identifier(name.shortName()));
        }
        signatures = Collections.unmodifiableSet(fq);
        names = Collections.unmodifiableSet(shortNames);
    }

    private SpecialNames() {
    }
}
