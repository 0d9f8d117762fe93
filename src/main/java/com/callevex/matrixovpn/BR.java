/*
 * Data binding variable id table; only _all, with id 0, is defined.
 */
package com.callevex.matrixovpn;

public class BR {
  public static final int _all = 0;
}
