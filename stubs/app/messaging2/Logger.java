// Stand-in for the Play services measurement client's scion runtime, minified under the name Logger
// (library internals, no job reaches them): gives its measurement service.
package app.messaging2;

public class Logger {
    public AppMeasurementService measurementService;
    public LogState logState;

    public static void checkState(LogState state) {
        if (state == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppMeasurementService getMeasurementService() {
        return measurementService;
    }
}
