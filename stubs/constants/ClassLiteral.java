// Stand-in for kotlin-reflect's internal ClassLiteralValue (a class and its array depth), made by app.util.ReflectionHelper.
package constants;

import names.ClassIdentifier;

/**
 * A class literal: the class, and how many array levels wrap it (Array<Array<Foo>> is Foo with 2).
 */
public final class ClassLiteral {
    private final ClassIdentifier classId;
    private final int arrayNestedness;

    public ClassLiteral(ClassIdentifier classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    public ClassIdentifier getClassId() {
        return classId;
    }

    public int getArrayNestedness() {
        return arrayNestedness;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassLiteral && ((ClassLiteral) o).classId.equals(classId) && ((ClassLiteral) o).arrayNestedness == arrayNestedness;
    }

    @Override
    public int hashCode() {
        return 31 * classId.hashCode() + arrayNestedness;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arrayNestedness; i++) {
            sb.append("kotlin/Array<");
        }
        sb.append(classId);
        for (int i = 0; i < arrayNestedness; i++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
