/*
 * Fixed app key, channel and debug flag for umeng.
 */
package com.norrivex.umeng;

public class Constant {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String CHANNEL = "ohayoo";
    public static final boolean DEBUG = false;
}
