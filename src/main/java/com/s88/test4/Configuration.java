package com.s88.test4;

/**
 * Settings of the socket path in MySocket. That path runs only while Global.mUseBkServer is
 * false, which it never is, so no domain is listed here.
 */
public class Configuration {
    public static String[] mDomain = new String[0];
    public static String[] mEncryptedTestDomain = new String[0];
    public static boolean NO_ENCRYPTION = true;
}
