/*
 * Returns the same stored object on every get call. Its equality and hash are based on that value,
 * so two suppliers holding equal values compare equal.
 */
package app.util;

import java.io.Serializable;
import java.util.Arrays;

import util.instantiator.Supplier;

public final class ConstantSupplier implements Supplier, Serializable {
  public final Object value;

  public ConstantSupplier(Object value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ConstantSupplier) {
      ConstantSupplier that = (ConstantSupplier) obj;
      return com.bumptech.glide.c_2.r(value, that.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes a one-element array: the result is 31 plus the value's hash code, and 31 for a null
    // value.
    return Arrays.hashCode(new Object[] {value});
  }

  @Override
  public final String toString() {
    // Shows the value inside the label, for example "Suppliers.ofInstance(x)" for the string x.
    return "Suppliers.ofInstance(" + value + ")";
  }
}
