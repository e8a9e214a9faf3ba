/*
 * Holds one public static, mutable address string with a fixed starting value.
 */
package com.s88.test4;

public class DebugOnly {
    public static String mBtVirtualAdress = "0123456789";
}
