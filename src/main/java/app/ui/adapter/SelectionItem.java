/*
 * Holds one option, looked up once by listId from the source's options, together with the chosen
 * position and its display label.
 */
package app.ui.adapter;

import playback.ListOption;
import playback.OptionSource;

public final class SelectionItem {
  public final ListOption item;
  public final int position;
  public final String label;

  public SelectionItem(OptionSource optionSource, int listId, int position, String label) {
    this.item = (ListOption) optionSource.getOptions().get(listId);
    this.position = position;
    this.label = label;
  }
}
