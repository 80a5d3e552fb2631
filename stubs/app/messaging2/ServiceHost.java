// Stand-in for the Play services measurement client's component host (library internals, no job reaches
// them): the object it delegates to.
package app.messaging2;

public class ServiceHost extends ServiceBase {
    public Object delegate;
}
