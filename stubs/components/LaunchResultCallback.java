// Stand-in for the Firebase components ComponentFactory (library internals, no job reaches them).
package components;

import container.GroupProfileBinding;

public interface LaunchResultCallback {
    Object create(GroupProfileBinding container);
}
