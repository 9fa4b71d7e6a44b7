/*
 * Exposes a single font identifier as a mutable static int field.
 */
package com.talviria;

/** Flat lookup class for package 'com.talviria' that contains resources by ID. */
@SuppressWarnings("javadoc")
public final class R$font {
  public static int roboto_medium_numbers = 2131296256;

  private R$font() {}
}
