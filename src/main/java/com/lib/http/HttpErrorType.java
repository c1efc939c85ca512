/*
 * Error kinds passed as errorType to the _onError callbacks of MCHttp and MCHttp2.
 */
package com.lib.http;

public class HttpErrorType {
    public final static int NetError = 1;
    public final static int DataError = 2;
    public final static int TokenExpired = 3;
}
