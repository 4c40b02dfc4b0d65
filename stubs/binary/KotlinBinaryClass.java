// Stand-in for kotlin-reflect's internal KotlinJvmBinaryClass and its annotation visitors, used by app.util.ReflectionHelper.
package binary;

import constants.ClassLiteral;
import names.ClassIdentifier;
import names.SimpleName;
import reflection.AnnotationSource;

public interface KotlinBinaryClass {
    interface AnnotationVisitor {
        /** A visitor for the annotation's arguments, or null to skip them. */
        ArgumentVisitor visitAnnotation(ClassIdentifier classId, AnnotationSource source);

        void visitEnd();
    }

    interface ArgumentVisitor {
        void visitClassLiteral(SimpleName name, ClassLiteral value);

        void visit(Object value, SimpleName name);

        void visitEnum(SimpleName name, ClassIdentifier enumClassId, SimpleName enumEntryName);

        ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name);

        ArrayVisitor visitArray(SimpleName name);

        void visitEnd();
    }

    interface ArrayVisitor {
        void visitEnum(ClassIdentifier enumClassId, SimpleName enumEntryName);

        void visitClassLiteral(ClassLiteral value);

        ArgumentVisitor visitAnnotation(ClassIdentifier classId);

        void visit(Object value);

        void visitEnd();
    }
}
