package N6;

/**
 * The screen that GroupPresenterHolder loads card pricing for; MultiTargetApiCallback casts it to
 * the authenticity card information activity itself.
 */
public interface AdapterClickCallback {
}
