// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

/** One row of the navigation menu list. */
public interface AdapterItem {
}
