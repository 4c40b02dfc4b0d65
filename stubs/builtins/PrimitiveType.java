// Stand-in for kotlin-reflect's internal PrimitiveType (the Kotlin primitive types and their array types), used through jvm.JvmPrimitive.
package builtins;

import kotlin.Lazy;
import kotlin.LazyKt;

import names.QualifiedName;

public enum PrimitiveType {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    /**
     * In kotlin-reflect, typeName is the short name Int; here it holds the qualified kotlin.Int.
     */
    private final Lazy<QualifiedName> typeName;
    private final Lazy<QualifiedName> arrayTypeName;

    PrimitiveType(String name) {
        this.typeName = LazyKt.lazy(() -> BuiltinNames.BUILT_INS_PACKAGE.child(name));
        this.arrayTypeName = LazyKt.lazy(() -> BuiltinNames.BUILT_INS_PACKAGE.child(name + "Array"));
    }

    /** kotlin.Int and so on. */
    public Lazy<QualifiedName> getTypeName() {
        return typeName;
    }

    /** kotlin.IntArray and so on. */
    public Lazy<QualifiedName> getArrayTypeName() {
        return arrayTypeName;
    }
}
