// Stand-in for kotlin-reflect's internal JavaToKotlinClassMap (Java classes with a Kotlin counterpart), used by app.util.ReflectionHelper.
package mapping;

import java.util.HashMap;
import java.util.Map;

import names.ClassIdentifier;
import names.QualifiedName;

public final class JavaClassMapping {
    private static final Map<QualifiedName, ClassIdentifier> JAVA_TO_KOTLIN = new HashMap<>();

    static {
        add("java.lang.Object", "kotlin", "Any");
        add("java.lang.String", "kotlin", "String");
        add("java.lang.CharSequence", "kotlin", "CharSequence");
        add("java.lang.Throwable", "kotlin", "Throwable");
        add("java.lang.Cloneable", "kotlin", "Cloneable");
        add("java.lang.Number", "kotlin", "Number");
        add("java.lang.Comparable", "kotlin", "Comparable");
        add("java.lang.Enum", "kotlin", "Enum");
        add("java.lang.annotation.Annotation", "kotlin", "Annotation");
        add("java.lang.Boolean", "kotlin", "Boolean");
        add("java.lang.Character", "kotlin", "Char");
        add("java.lang.Byte", "kotlin", "Byte");
        add("java.lang.Short", "kotlin", "Short");
        add("java.lang.Integer", "kotlin", "Int");
        add("java.lang.Float", "kotlin", "Float");
        add("java.lang.Long", "kotlin", "Long");
        add("java.lang.Double", "kotlin", "Double");
        add("java.lang.Iterable", "kotlin.collections", "Iterable");
        add("java.util.Iterator", "kotlin.collections", "Iterator");
        add("java.util.ListIterator", "kotlin.collections", "ListIterator");
        add("java.util.Collection", "kotlin.collections", "Collection");
        add("java.util.List", "kotlin.collections", "List");
        add("java.util.Set", "kotlin.collections", "Set");
        add("java.util.Map", "kotlin.collections", "Map");
        add("java.util.Map.Entry", "kotlin.collections", "Map.Entry");
    }

    private JavaClassMapping() {
    }

    private static void add(String javaName, String kotlinPackage, String kotlinName) {
        JAVA_TO_KOTLIN.put(new QualifiedName(javaName), new ClassIdentifier(new QualifiedName(kotlinPackage), new QualifiedName(kotlinName)));
    }

    /** The Kotlin class for a Java class's qualified name, or null when it has none. */
    public static ClassIdentifier mapToKotlin(QualifiedName fqName) {
        // Only the names added above are known, so kotlin.jvm.functions.Function1 and the other
        // function interfaces give null here, while kotlin-reflect's JavaToKotlinClassMap maps
        // them to kotlin.Function1 and so on.
        return JAVA_TO_KOTLIN.get(fqName);
    }
}
