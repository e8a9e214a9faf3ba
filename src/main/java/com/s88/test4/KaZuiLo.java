package com.s88.test4;

/**
 * Global builds one and calls nothing on it.
 */
public class KaZuiLo {
}
