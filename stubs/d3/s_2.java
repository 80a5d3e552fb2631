// Stand-in for a minified library class (the transport runtime built from its parts; library internals,
// no job reaches them).
package d3;

public class s_2 {
    public final l3.a_2 eventClock;
    public final l3.a_2 uptimeClock;
    public final h3.d_2 scheduler;
    public final i3.i_2 uploader;
    public final i3.j_2 initializer;

    public s_2(l3.a_2 eventClock, l3.a_2 uptimeClock, h3.d_2 scheduler, i3.i_2 uploader, i3.j_2 initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
