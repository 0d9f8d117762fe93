/*
 * Empty class with no members or behavior.
 */
package com.callevex.matrixovpn;

public class DataBindingInfo {
}
