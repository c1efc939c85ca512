/*
 * Activity that shows a paged list of the user's collection items with sorting, plus a compose
 * action when the server reports that all items are gathered. loadList builds a GET request with
 * the page and any sort fields, and tracks it in mHttpList. Its callbacks replace or extend the
 * adapter's list and advance mPageNumber. onHttpFinished reveals the content once no tracked
 * request remains. onNetError cancels every tracked request and shows a retry view instead. Sort
 * choices restart from page 1. A confirmed compose posts a request and reloads on success.
 */
package com.app.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CollectionSummaryActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionSummaryBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnBackgroundMaskClickListener;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionSummaryActivity extends BaseFragmentActivity {

    CollectionSummaryActivityBinding mBinding;
    /**
     * Bound on the first network error, when the ViewStub is inflated, and reused afterwards.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Requests still in flight; the content area is revealed only when this list becomes empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    /**
     * Next page to request. It is reset to 1 for a fresh load and incremented after each
     * successful response, so once page 1 arrives a load-more asks for page 2.
     */
    int mPageNumber = 1;
    /**
     * Empty means no order_field parameter is sent.
     */
    String mOrderField = "";// num dizhi （藏品数量 地支
    /**
     * Empty means no order_sort parameter is sent; both start empty, so the first load sends
     * neither.
     */
    String mOrderSort = "";// 升序asc / 降序desc

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = CollectionSummaryActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 标题栏
        TitleViewNoneBinding titleControl = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleControl.tou);
        titleControl.title.setText("藏品汇总");
        titleControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 设置尾部的载入器
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // 上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A load-more appends to the list. finishLoadMore is called right after the
                // request is issued, so the footer stops at once and the load dialog covers the
                // wait.
                loadList(false);
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);// 去掉下拉刷新
        // Load-more stays off until a first load returns a non-empty list.
        mBinding.refreshLayout.setEnableLoadMore(false);

        // 适配器
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CollectionSummaryRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CollectionSummaryBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CollectionSummaryBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
            }
        });
        mBinding.list.setAdapter(mRecyclerViewAdapter);

        // 排序
        mBinding.btnSortShengxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] mMenuList = {"升序", "降序"};
                PopMenu.build(MaterialStyle.style())
                        .setBaseView(CollectionSummaryActivity.this.mBinding.llPopMenu)
                        .setBkgInterceptTouch(true)
                        .setMenuList(mMenuList)
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                                // Only the arrow of the active sort field is shown, so switching
                                // sorts moves the indicator.
                                mBinding.arrowQuantity.setVisibility(View.INVISIBLE);
                                mBinding.arrowShengxiao.setVisibility(View.VISIBLE);

                                mOrderField = "dizhi"; // 十二生肖地支
                                // Menu index 0 means ascending and 1 descending, and the arrow's
                                // selected state marks descending.
                                if (index == 0) {
                                    mBinding.arrowShengxiao.setSelected(false);
                                    mOrderSort = "asc";
                                } else {
                                    mBinding.arrowShengxiao.setSelected(true);
                                    mOrderSort = "desc";
                                }
                                // loadData resets the page to 1 as well, through loadList(true).
                                mPageNumber = 1;
                                loadData();
                                return false;
                            }
                        })
                        .show();
            }
        });
        mBinding.btnSortQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] mMenuList = {"升序", "降序"};
                PopMenu.build(MaterialStyle.style())
                        .setBaseView(CollectionSummaryActivity.this.mBinding.llPopMenu)
                        .setBkgInterceptTouch(true)
                        .setOnBackgroundMaskClickListener(new OnBackgroundMaskClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu poperInputDialog, View v) {
                                return false;
                            }
                        })
                        .setMenuList(mMenuList)
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                                // Same handling as the other sort menu, but it orders by item
                                // count and shows the quantity arrow.
                                mBinding.arrowQuantity.setVisibility(View.VISIBLE);
                                mBinding.arrowShengxiao.setVisibility(View.INVISIBLE);

                                mOrderField = "num"; // 藏品数量
                                if (index == 0) {
                                    mBinding.arrowQuantity.setSelected(false);
                                    mOrderSort = "asc";
                                } else {
                                    mBinding.arrowQuantity.setSelected(true);
                                    mOrderSort = "desc";
                                }
                                mPageNumber = 1;
                                loadData();
                                return false;
                            }
                        })
                        .show();
            }
        });

        // 合成
        mBinding.btnCompose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Composing starts only from the confirm button, never directly from the tap.
                MessageDialog.show("提示", "您确定要合成十二生肖组合茶？", "确定", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                composeCollection();
                                return false;
                            }
                        });
            }
        });

        // 默认隐藏内容显示
        mBinding.llContent.setVisibility(View.GONE);
        mBinding.emptyListView.setVisibility(View.GONE);

        // 首次加载
        loadData();
    }

    /**
     * Fresh load: starts again from page 1 and replaces the adapter's list instead of appending to
     * it.
     */
    void loadData() {
        loadList(true);
    }

    /**
     * Removes the finished request. Only when none remain does it hide the load dialog, show the
     * content and hide the error stub. A request already dropped by onNetError is skipped, because
     * List.remove then just returns false.
     */
    void onHttpFinished(MCHttp<?> h) {
        mHttpList.remove(h);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * One network failure stops the whole load. Every other tracked request is cancelled and the
     * list is cleared, then the content is replaced by the error view.
     */
    void onNetError(MCHttp<?> h) {
        mHttpList.remove(h);
        for (MCHttp<?> http : mHttpList) {
            http.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding is created on the first error and
        // reused on later ones.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry hides the error view and starts a fresh load from page 1.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.llContent.setVisibility(View.GONE);
    }

    CollectionSummaryRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * With first true it requests page 1 and replaces the list; with false it requests mPageNumber
     * and appends. Empty sort strings are left out of the request.
     */
    void loadList(boolean first) {
        showLoadDialog();

        // 请求参数
        Map<String, Object> params = new HashMap<>();
        if (first) {
            mPageNumber = 1;
        }
        params.put("page", String.valueOf(mPageNumber));
        if (!mOrderField.isEmpty()) {
            params.put("order_field", mOrderField);
        }
        if (!mOrderSort.isEmpty()) {
            params.put("order_sort", mOrderSort);
        }
        Type type = new TypeToken<HttpResult<CollectionSummaryBean>>() {
        }.getType();

        // Every page response updates the compose section: an is_all_gathered value of 1 shows it
        // and any other value hides it.
        MCHttp<CollectionSummaryBean> http = new MCHttp<CollectionSummaryBean>(type, HttpConstant.API_COLLECTION_SUMMARY, params, "用户藏品汇总", true, null) {
            @Override
            protected void _onSuccess(CollectionSummaryBean bean, String msg, String code, Object self) {
                if (bean.is_all_gathered == 1) { // 已经收集完毕了，显示合成按钮
                    mBinding.llCompose.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llCompose.setVisibility(View.GONE);
                }

                if (first) {
                    // A non-empty first page enables load-more, scrolls back to the top and
                    // replaces the adapter's contents. An empty one disables load-more and shows
                    // the empty view.
                    if (bean.collections.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);

                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.list.setVisibility(View.VISIBLE);
                        mBinding.list.scrollToPosition(0);
                        mRecyclerViewAdapter.submitList(bean.collections);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        // 显示空列表
                        mBinding.list.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (bean.collections.size() > 0) { // 有后续的数据
                        mRecyclerViewAdapter.addAll(bean.collections);
                    } else {
                        // Load-more stays enabled here, so each further pull sends another
                        // request.
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                // The page advances after every success, even an empty one: if page 3 comes back
                // empty, the next pull asks for page 4.
                mPageNumber++;
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorType, String msg, Object self) {
                // 加载失败
                if (errorType == HttpErrorType.NetError) {// 网络相关错误
                    // Only NetError switches to the error view. Other failures end the request as
                    // if it succeeded and leave the current content in place.
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }

            @Override
            protected void _onCodeError(int errCode, String msg, String err_detail, Object self) {
                // 加载失败
                MessageTipUtils.info(msg);
                // A server error code shows its message and still counts the request as finished.
                onHttpFinished(this);
            }
        };

        http.Get();

        // Tracked so that onHttpFinished and onNetError can account for it.
        mHttpList.add(http);
    }

    /**
     * Posts the compose request with no parameters and without tracking it in mHttpList. On
     * success it shows a confirmation and reloads from page 1, so the gathered flag and item
     * counts refresh. Failures only hide the load dialog.
     */
    void composeCollection() {
        showLoadDialog();

        Map<String, Object> params = new HashMap<>();
        Type type = new TypeToken<HttpResult<Object>>() {
        }.getType();

        MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_COLLECTION_COMPOSE, null, "合成十二生肖", true, null) {
            @Override
            protected void _onSuccess(Object bean, String msg, String code, Object self) {
                MessageTipUtils.info("十二生肖合成成功");
                dismissLoadDialog();
                loadData();
            }

            @Override
            protected void _onError(int errorType, String msg, Object self) {
                // 加载失败
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int errCode, String msg, String err_detail, Object self) {
                // 加载失败
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }
        };

        http.Post();
    }

    /**
     * Same flow as composeCollection but against the decompose endpoint, and a success shows no
     * message before the reload.
     */
    void decomposeCollection() {
        showLoadDialog();

        Map<String, Object> params = new HashMap<>();
        Type type = new TypeToken<HttpResult<Object>>() {
        }.getType();

        MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_COLLECTION_DECOMPOSE, null, "拆分十二生肖", true, null) {
            @Override
            protected void _onSuccess(Object bean, String msg, String code, Object self) {
                dismissLoadDialog();
                loadData();
            }

            @Override
            protected void _onError(int errorType, String msg, Object self) {
                // 加载失败
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int errCode, String msg, String err_detail, Object self) {
                // 加载失败
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }
        };

        http.Post();
    }

    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                    }
                }
            });

}
