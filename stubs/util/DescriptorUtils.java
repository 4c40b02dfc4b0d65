// Stand-in for kotlin-reflect's internal DescriptorUtils.fqNameOrNull, used by app.util.ReflectionHelper.
package util;

import descriptors.CallableMember;
import names.QualifiedName;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The member's qualified name: its class's name, a dot, its own name; null without a class. */
    public static QualifiedName fqNameOf(CallableMember member) {
        QualifiedName owner = member.getContainingDeclaration();
        return owner == null ? null : owner.child(member.getName().asString());
    }
}
