/*
 * Lazily creates and returns one shared CustomDataUtil, logging on first creation. The class holds
 * no other state or methods.
 */
package com.app.custom;

import com.lib.utils.LOG;

public class CustomDataUtil{

    // 私有静态实例，此处赋值为null，目的是实现延迟加载
    private static CustomDataUtil mCustomDataHelper= null;

    // 定义为单例模式
    public static CustomDataUtil getInstance() {
        if (mCustomDataHelper == null) {
            LOG.debug("CustomDataUtil","Create");
            mCustomDataHelper = new CustomDataUtil();
        }
        return mCustomDataHelper;
    }

}
