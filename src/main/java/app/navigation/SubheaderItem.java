// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

/** The header row at the top of the menu list. */
public final class SubheaderItem implements AdapterItem {
}
