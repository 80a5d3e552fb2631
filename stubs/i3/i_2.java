// Stand-in for a minified library class (an uploader; library internals, no job reaches them).
package i3;

public class i_2 {
}
