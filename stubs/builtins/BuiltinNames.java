// Stand-in for kotlin-reflect's internal StandardNames (names of the Kotlin built-ins), used by app.util.ReflectionHelper.
package builtins;

import names.QualifiedName;

public final class BuiltinNames {
    public static final QualifiedName BUILT_INS_PACKAGE = new QualifiedName("kotlin");

    private BuiltinNames() {
    }

    public static final class FqNames {
        public static final UnsafeName unit = new UnsafeName(BUILT_INS_PACKAGE.child("Unit").asString());

        private FqNames() {
        }
    }

    /** A name not yet checked to be a valid qualified name. */
    public static final class UnsafeName {
        private final String name;

        public UnsafeName(String name) {
            this.name = name;
        }

        public QualifiedName toQualifiedName() {
            return new QualifiedName(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
