// Stand-in for XPopup's PopupAnimation enum (com.github.li-xiaojun:XPopup, AAR only): the animation a
// popup opens with; only the values the code names.
package animation;

public enum PopupAnimation {
    ScrollAlphaFromLeft,
    ScrollAlphaFromRightTop
}
