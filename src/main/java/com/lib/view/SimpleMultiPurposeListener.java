package com.lib.view;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

/**
 * SmartRefreshLayout的空实现监听，按需重写onRefresh/onLoadMore等
 */
public class SimpleMultiPurposeListener extends SimpleMultiListener {
}
