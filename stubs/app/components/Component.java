// Stand-in for the Firebase components ComponentFactory as a second folded name (library internals, no job
// reaches them).
package app.components;

import container.GroupProfileBinding;

public interface Component {
    Object create(GroupProfileBinding container);
}
