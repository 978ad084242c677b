/*
 * Integer ids whose names DataBinderMapperImpl.convertBrIdToString returns.
 */
package com.callevex.music;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;
}
