// Stand-in for kotlin-reflect's internal KotlinClassFinder, the receiver of app.util.ReflectionHelper.findKotlinClass.
package binary;

import names.ClassIdentifier;

public interface BinaryClassFinder {
    /** The lookup's outcome; null when the class is not known. */
    Result findClass(ClassIdentifier classId);

    abstract class Result {
        private Result() {
        }

        public static final class Found extends Result {
            private final KotlinBinaryClass binaryClass;

            public Found(KotlinBinaryClass binaryClass) {
                this.binaryClass = binaryClass;
            }

            public KotlinBinaryClass getBinaryClass() {
                return binaryClass;
            }
        }
    }
}
