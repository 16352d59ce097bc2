/*
 * Null check that also treats a zero-length CharSequence as empty.
 */
package com.kt.stardrama.utils;

public class BasicUtils {

    /**
     * null 与空字符串算空；其它对象只要不为 null 就不算空
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // A string of spaces has a length above zero, so it is not empty; collections and arrays
        // are not inspected.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        return false;
    }
}
