/*
 * Callbacks a socket fires on data read, on connect and on close.
 */
package com.app.custom;

public interface ClientSocketEvent {
    void OnEventSocketRead(int main, int sub, String data);
    void OnEventSocketConnect(int nRet);
    void OnEventSocketClose();
}
