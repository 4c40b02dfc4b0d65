// Stand-in for kotlin-reflect's internal CallableMemberDescriptor, used by app.util.ReflectionHelper.
package descriptors;

import java.util.Collection;
import java.util.List;

import names.QualifiedName;
import names.SimpleName;

public interface CallableMember {
    SimpleName getName();

    /** The qualified name of the class that declares this member. */
    QualifiedName getContainingDeclaration();

    List<?> getValueParameters();

    Collection<? extends CallableMember> getOverriddenDescriptors();
}
