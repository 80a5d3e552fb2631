package postdetail;

/**
 * The post detail screen as its presenter sees it; the callbacks cast it to the activity.
 */
public interface PostDetailViewRef {
}
