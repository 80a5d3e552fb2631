// Stand-in for the Firebase sessions SDK's session subscriber (library internals, no job reaches them).
package media;

public interface MediaPicker {
}
