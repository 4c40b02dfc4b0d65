// Stand-in for kotlin-reflect's internal KotlinBuiltIns.isBuiltIn, used by app.util.ReflectionHelper.
package builtins;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import descriptors.CallableMember;
import names.QualifiedName;

public final class Builtins {
    /** The packages whose classes the Kotlin compiler provides as built-ins. */
    private static final Set<String> PACKAGES = new HashSet<>(Arrays.asList(
            "kotlin", "kotlin.collections", "kotlin.ranges", "kotlin.annotation", "kotlin.reflect", "kotlin.internal", "kotlin.coroutines"));

    private Builtins() {
    }

    /** True when the member is declared in a class of a built-ins package. */
    public static boolean isBuiltIn(CallableMember member) {
        // kotlin-reflect checks for a built-ins package fragment instead of matching package
        // names.
        QualifiedName owner = member.getContainingDeclaration();
        return owner != null && PACKAGES.contains(owner.parent().asString());
    }
}
