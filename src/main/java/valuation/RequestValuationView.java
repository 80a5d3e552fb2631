package valuation;

/** The screen that RequestValuationPresenter reports to: RequestValuationActivity. */
public interface RequestValuationView {
}
