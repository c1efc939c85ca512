// Stand-in for the gardalix utils module's IHandlerCallBack (com.gardalix.utils): the steps of one image pick.
package com.gardalix.utils;

import java.util.List;

public interface IHandlerCallBack<T> {
    void onStart();

    void onSuccess(List<T> list);

    void onCancel();

    void onFinish(List<T> list);

    void onError();
}
