/*
 * Integer ids for bindable names; setVariable compares its argument with these, for example vm is
 * 5.
 */
package com.kt.stardrama;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int money = 2;

  public static final int rank = 3;

  public static final int selectId = 4;

  public static final int vm = 5;
}
