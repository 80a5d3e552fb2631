// Stand-in for the Play services measurement client's scion runtime, minified under the name Logger
// (library internals, no job reaches them): gives its measurement service.
package app.messaging2;

public class Logger {
    public AppMeasurementService measurementService;

    public AppMeasurementService getMeasurementService() {
        return measurementService;
    }
}
