// Stand-in for the Play services measurement client's component base class (library internals, no job
// reaches them).
package app.messaging2;

public abstract class ServiceBase {
}
