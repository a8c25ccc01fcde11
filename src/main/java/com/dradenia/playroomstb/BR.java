/*
 * Holds the integer ids that data binding uses for bindable property names.
 */
package com.dradenia.playroomstb;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
