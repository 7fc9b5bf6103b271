/*
 * Integer ids for data binding variables, matched in each setVariable implementation.
 */
package com.edu.lkk;

public class BR {
  public static final int _all = 0;

  public static final int mainModel = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
