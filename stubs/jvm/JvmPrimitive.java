// Stand-in for kotlin-reflect's internal JvmPrimitiveType (Java primitive -> Kotlin primitive), used by app.util.ReflectionHelper.
package jvm;

import builtins.PrimitiveType;

public enum JvmPrimitive {
    BOOLEAN(PrimitiveType.BOOLEAN, "boolean"),
    CHAR(PrimitiveType.CHAR, "char"),
    BYTE(PrimitiveType.BYTE, "byte"),
    SHORT(PrimitiveType.SHORT, "short"),
    INT(PrimitiveType.INT, "int"),
    FLOAT(PrimitiveType.FLOAT, "float"),
    LONG(PrimitiveType.LONG, "long"),
    DOUBLE(PrimitiveType.DOUBLE, "double");

    private final PrimitiveType primitiveType;
    private final String javaName;

    JvmPrimitive(PrimitiveType primitiveType, String javaName) {
        this.primitiveType = primitiveType;
        this.javaName = javaName;
    }

    public PrimitiveType getPrimitiveType() {
        return primitiveType;
    }

    public String getJavaName() {
        return javaName;
    }

    /** The entry for a Java primitive's name ("int"); any other name throws. */
    public static JvmPrimitive get(String name) {
        for (JvmPrimitive p : values()) {
            if (p.javaName.equals(name)) {
                return p;
            }
        }
        throw new AssertionError("Non-primitive type name passed: " + name);
    }
}
