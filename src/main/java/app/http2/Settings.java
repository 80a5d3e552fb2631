package app.http2;

import checks.NullChecks;

/**
 * Fields sent by a peer to configure a connection.
 */
public final class Settings {
  /** Index of the initial window size setting. */
  static final int INITIAL_WINDOW_SIZE = 7;

  public int presentFlags;

  public final int[] values = new int[10];

  /**
   * Stores {@code value} for setting {@code id}, replacing any value already present for {@code
   * id}.
   */
  public final void set(int id, int value) {
    if (id < 0 || id >= values.length) return; // Discard unknown settings.

    int bit = 1 << id;
    presentFlags |= bit;
    values[id] = value;
  }

  /**
   * Merge values from another {@code Settings} object into this one.
   */
  public final void merge(Settings other) {
    NullChecks.checkNotNullParameter(other, "other");

    for (int i = 0; i < 10; i++) {
      if ((other.presentFlags & (1 << i)) != 0) {
        set(i, other.values[i]);
      }
    }
  }


  public final int getInitialWindowSize() {
    int bit = 1 << Settings.INITIAL_WINDOW_SIZE;
    return (presentFlags & bit) != 0 ? values[Settings.INITIAL_WINDOW_SIZE] : 65535;
  }
}
