/*
 * Server reply codes and code ranges; MCHttp tests 200 and 401 as literal numbers rather than
 * through these names.
 */
package com.lib.http;

public class HttpResultCode {
    public final static int USER_NOT_EXSIT = 201;
    public final static int OK = 200;
    public final static int USER_EXPIRE = 401;


    public static final int FAIL_START = 10000;
    public static final int FAIL_END = 20000;
    public static final int ERROR_START = 1000;
    public static final int ERROR_END = 9999;
}
