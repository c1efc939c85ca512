/*
 * Generic reply envelope that Gson fills; getData hands back the typed payload without looking at
 * code.
 */
package com.lib.http;

/**
 * 接口返回的统一结构：{"code":200,"msg"/"message":"...","data":...}，由Gson按TypeToken解析
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public String message;
    public T data;

    public T getData() {
        return data;
    }
}
