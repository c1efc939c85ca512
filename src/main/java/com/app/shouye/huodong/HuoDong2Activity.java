/*
 * Shows a timed promotion screen with a countdown, a paged list of single products beside an index
 * of page entries, and a paged list of product groups. onCreate sets up two SmartRefreshLayout
 * footers, the tab switch and the rule-agreement controls. It then starts three independent
 * requests: loadHuoDong for the timer and title, and loadDataDan and loadDataZu for the two lists.
 * Each list keeps its own page counter, which load-more raises and a failed request lowers again;
 * the first successful page builds the adapter and later pages go to setMyData. A purchase needs
 * the saved rule agreement, and when it is unchecked a PayWarningDialog must be accepted before
 * the purchase dialog opens.
 */
package com.app.shouye.huodong;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityHuodong1Binding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.ActivityInfoBean;
import com.app.shouye.Beans.ActivityProductsBean;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.pay.PayWarningDialog;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动页面
 */

public class HuoDong2Activity extends BaseFragmentActivity {
    //-------------------------------核心业务---------------------------------------
    private HuoDongDialog m_HuoDongDlg = null;
    //------------------------------页面控件-------------------------------------------
    private AActivityHuodong1Binding mBinding = null;
    //左侧分页列表
    private MyBaseMultiItemAdapter mAdapter = null;
    /**
     * Adapter of the single-product list in rcyGood, built once by the first successful
     * loadDataDan; two blank rows are appended to each page's rows before they reach it, so its
     * item count includes them.
     */
    private MyBaseMultiItemAdapter mAdapterGoodsDan = null;//商品列表
    /**
     * Adapter of the group list in rcyGood2, built once by the first successful loadDataZu.
     */
    private MyBaseMultiItemAdapter mAdapterGoodsZu = null;//商品组合列表
    /**
     * Last single-product page received; its total drives the load-more check, and while it is
     * null onLoadMore treats a request as a first load.
     */
    private ActivityProductsBean m_ActivityProductsBean = null;//商品列表
    /**
     * Last group page received; plays the same role for the group footer as m_ActivityProductsBean
     * does for the single list.
     */
    private IndexProductsBean m_IndexProductsBean = null;//商品组合列表
    /**
     * Countdown to the activity end; replaced on each successful loadHuoDong and cancelled by both
     * back buttons and onDestroy.
     */
    private CountDownTimerManager m_CountDownTime = null;
    //-------------------------------其他业务---------------------------------------
    private PayWarningDialog m_PayWarningDialog = null;
    /**
     * 1-based page that loadDataDan requests; onLoadMore raises it before the request, the failure
     * handlers lower it back but never below 1, and OnCloseNetError resets it to 1.
     */
    private int m_PageNumberDan = 1;//当前加载的页数
    /**
     * 1-based page for loadDataZu, kept by the same rules as m_PageNumberDan.
     */
    private int m_PageNumberZu = 1;//当前加载的页数
    /**
     * Index of the highlighted left entry; each entry stands for 10 consecutive rows of rcyGood,
     * so row 25 maps to entry 2. Left taps and scrolling of rcyGood both set it.
     */
    private int m_Position = 0;//左侧点击坐标
    /**
     * Lets the countdown's onFinish reload activity info only once; after the first expiry it is
     * false, so later expiries only show zeros.
     */
    private boolean m_newHuoDong = true;//是否是新的活动进行


    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_HuoDongDlg = null;
        mBinding = null;
        mAdapter = null;
        mAdapterGoodsDan = null;
        mAdapterGoodsZu = null;
        m_ActivityProductsBean = null;
        m_IndexProductsBean = null;
        m_PayWarningDialog = null;
        // Cancelling stops further ticks and the finish callback from writing to the binding that
        // was just cleared.
        if (m_CountDownTime != null) {
            m_CountDownTime.cancel();
            m_CountDownTime = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the checkbox always
        // shows the stored agreement choice.
        mBinding.btnRule.setChecked(DataUtils.LoadHuoDongRuleTipChoose(getActivity()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any listener is set up; every later step reaches views
        // through mBinding.
        mBinding = AActivityHuodong1Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);
        StatusBarUtil.setColor(this, Color.parseColor("#fe5a3e"));

        // Only the footers are configured here; refresh is off on all three layouts, and load-more
        // starts disabled on both list layouts.
        mBinding.mtuijianSmartrefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A null bean or adapter means no page has loaded yet, so the else branch restarts
                // from page 1 instead of paging on.
                if (m_ActivityProductsBean != null && mAdapterGoodsDan != null) {//加载更多
                    // More is requested only while the shown item count, less the two blank rows
                    // of each page, is below the server's total; otherwise the footer switches to
                    // no more data. finishLoadMore runs when the response arrives.
                    if (mAdapterGoodsDan.getItemCount() - 2 * m_PageNumberDan < m_ActivityProductsBean.getTotal() ) {
                        // The page is raised before the request; loadDataDan's failure handlers
                        // lower it again so the next attempt asks for the same page.
                        m_PageNumberDan++;
                        loadDataDan();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {//首次加载
                    m_PageNumberDan = 1;
                    loadDataDan();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        mBinding.smartRefreshLayout2.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.smartRefreshLayout2.setEnableRefresh(false);
        mBinding.smartRefreshLayout2.setEnableLoadMore(false);
        mBinding.smartRefreshLayout2.setOnMultiListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (m_IndexProductsBean != null && mAdapterGoodsZu != null) {//加载更多
                    // No blank rows are added to the group list, so its item count is compared
                    // with the total directly; for example 60 shown of a total of 60 ends paging.
                    if (mAdapterGoodsZu.getItemCount() < m_IndexProductsBean.getTotal() ) {
                        m_PageNumberZu++;
                        loadDataZu();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {//首次加载
                    // Restarting from page 1 makes loadDataZu reset the no-more-data state and
                    // show the loading dialog.
                    m_PageNumberZu = 1;
                    loadDataZu();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        // Both back buttons cancel the countdown before finishing, so no tick runs against the
        // closing screen.
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                if (null != m_CountDownTime) {
                    m_CountDownTime.cancel();
                    m_CountDownTime = null;
                }
                finish();
            }
        });

        // Shown in place of btnBack while the app bar is fully collapsed; behaves the same way.
        mBinding.btnBack2.setOnClickListener(new View.OnClickListener() {//关闭
            @Override
            public void onClick(View v) {
                if (null != m_CountDownTime) {
                    m_CountDownTime.cancel();
                    m_CountDownTime = null;
                }
                finish();
            }
        });

        mBinding.btnMingdan.setOnClickListener(new View.OnClickListener() {//活动中奖名单
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrizewinnerDetailActivity.class);
                startActivity(intent);
            }
        });

        // Tab switch to the single-product panel llType1, hiding llType2 and llCtrl; both lists
        // stay loaded and only visibility changes.
        mBinding.btnDan.setOnClickListener(new View.OnClickListener() {//切换单品
            @Override
            public void onClick(View view) {
                mBinding.btnDan.setSelected(true);
                mBinding.btnZuhe.setSelected(false);
                mBinding.llType1.setVisibility(View.VISIBLE);
                mBinding.llCtrl.setVisibility(View.GONE);
                mBinding.llType2.setVisibility(View.GONE);
            }
        });

        // Mirror of the single-product tab: shows llType2 and hides llType1 and llCtrl.
        mBinding.btnZuhe.setOnClickListener(new View.OnClickListener() {//切换组合
            @Override
            public void onClick(View view) {
                mBinding.btnDan.setSelected(false);
                mBinding.btnZuhe.setSelected(true);
                mBinding.llType1.setVisibility(View.GONE);
                mBinding.llCtrl.setVisibility(View.GONE);
                mBinding.llType2.setVisibility(View.VISIBLE);
            }
        });

        mBinding.mtopicAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range equals the absolute offset only when the bar is fully
                // collapsed, for example a range of 300 and an offset of -300; then btnBack2 takes
                // over. Otherwise btnBack2 is INVISIBLE rather than GONE, so it keeps its space.
                if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {//完全折叠
                    mBinding.btnBack.setVisibility(View.GONE);
                    mBinding.btnBack2.setVisibility(View.VISIBLE);
                } else {//其他状态
                    mBinding.btnBack.setVisibility(View.VISIBLE);
                    mBinding.btnBack2.setVisibility(View.INVISIBLE);
                }
            }
        });

        mBinding.llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rule row opens the warning only while the agreement is unchecked; tvRule
                // below opens it every time.
                if (!mBinding.btnRule.isChecked()) m_PayWarningDialog.ShowbyTime(10);
            }
        });

        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               m_PayWarningDialog.ShowbyTime(10);
            }
        });

        mBinding.btnRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checkbox stores its new state directly, without showing the warning
                // dialog.
                DataUtils.SaveHuoDongRuleTipChoose(getActivity(), mBinding.btnRule.isChecked());
            }
        });

        {//创建协议弹窗
            // The shared dialog is created after the listeners above, which only read
            // m_PayWarningDialog when tapped. Agreeing checks the box and stores true, disagreeing
            // unchecks it and stores false, and both dismiss the dialog.
            if (m_PayWarningDialog == null) {
                m_PayWarningDialog = new PayWarningDialog(getActivity());
                m_PayWarningDialog.setPayWarningClickListener(new PayWarningDialog.PayWarningClickListener() {
                    @Override
                    public void onTongyiClick() {
                        mBinding.btnRule.setChecked(true);
                        DataUtils.SaveHuoDongRuleTipChoose(getActivity(), true);
                        m_PayWarningDialog.dismiss();
                    }

                    @Override
                    public void onBuTongyiClick() {
                        mBinding.btnRule.setChecked(false);
                        DataUtils.SaveHuoDongRuleTipChoose(getActivity(), false);
                        m_PayWarningDialog.dismiss();
                    }
                });
            }
        }

        //加载活动信息
        loadHuoDong();
        //加载商品
        loadDataDan();
        // The three requests are independent and may finish in any order; each list makes llGoods
        // visible on its own success.
        loadDataZu();

        // Only the selection state of the tab is set here; panel visibility stays as the layout
        // defines it.
        mBinding.btnDan.setSelected(true);
    }

    /**
     * 商品组合
     */
    public void loadDataZu() {
        // Only the first page clears the footer's no-more-data state and shows the loading dialog;
        // later pages rely on the footer's own animation.
        if (m_PageNumberZu == 1) {
            mBinding.smartRefreshLayout2.resetNoMoreData();//允许上滑加载
            showLoadDialog();
        }
        Map<String, String> params = new HashMap<>();
        // The page number is 1-based, and each request asks for up to 60 rows.
        params.put("page", "" + m_PageNumberZu);
        params.put("limit", "60");
        // The TypeToken keeps the generic HttpResult<IndexProductsBean> type for parsing, which a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<HttpResult<IndexProductsBean>>() {}.getType();
        MCHttp<IndexProductsBean> http = new MCHttp<IndexProductsBean>(type, HttpConstant.API_ACTIVITY_PRODUCT_GROUP, params,
                "组合茶列表", true, null) {
            @Override
            protected void _onSuccess(IndexProductsBean data, String code, String msg, Object tag) {
                // A null body skips the list update, but the footer is still finished and success
                // is still reported below.
                if (data != null) {
                    m_IndexProductsBean = data;
                    // The adapter and its listeners are created once, from the first successful
                    // page; later pages go through setMyData with the current page number.
                    if (mAdapterGoodsZu == null) {
                        mAdapterGoodsZu = new MyBaseMultiItemAdapter<RowsBean>(m_IndexProductsBean.getRows(), R.layout.a_empty_products_view) {
                            @Override
                            protected void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position, RowsBean item) {
                                if (mHolder instanceof HuoDong2Item3Provider.ItemViewVH) {
                                    HuoDong2Item3Provider.ItemViewVH holder = (HuoDong2Item3Provider.ItemViewVH) mHolder;
                                    holder.mBinding.tvName.setText(item.getName());
                                    holder.mBinding.tvPrice.setText(Utils.intToMoney(item.getPrice()));
                                    holder.mBinding.tvNum.setText("销量：" + item.getSales_num());
                                    // The buy button's selected state reflects DataUtils.IsCanbuy
                                    // at the time the row is bound.
                                    holder.mBinding.btnGoumai.setSelected(DataUtils.IsCanbuy());
                                }
                            }

                            @Override
                            public void initMyBaseMultiItemAdapter() {
                                // Every row gets view type 1, so HuoDong2Item3Provider draws all
                                // rows, which is what the holder check in onBindViewHolder relies
                                // on.
                                addItemType(1, new HuoDong2Item3Provider());
                                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                                    @Override
                                    public int onItemViewType(int position, List<? extends RowsBean> list) {
                                        return 1;
                                    }
                                });
                            }
                        };
                        // A one-column vertical StaggeredGridLayoutManager lays the groups out as
                        // a plain list.
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                        mBinding.rcyGood2.setLayoutManager(manager);
                        mBinding.rcyGood2.setAdapter(mAdapterGoodsZu);
                        mAdapterGoodsZu.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> adapter, @NonNull View view, int position) {
                                RowsBean bean = adapter.getItem(position);
                            }
                        });
                        // Buy taps are ignored while IsCanbuy is false. Without a checked
                        // agreement, a new PayWarningDialog is shown and only its agree button
                        // goes on to the purchase dialog; with the agreement, the dialog opens at
                        // once.
                        mAdapterGoodsZu.addOnItemChildClickListener(R.id.btn_goumai, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                                if (!DataUtils.IsCanbuy()) return;//不可购买时不处理
                                if (!mBinding.btnRule.isChecked()) {//风险提示没有选择
                                    PayWarningDialog paywarningdialog = new PayWarningDialog(getActivity());
                                    paywarningdialog.setPayWarningClickListener(new PayWarningDialog.PayWarningClickListener() {
                                        @Override
                                        public void onTongyiClick() {
                                            mBinding.btnRule.setChecked(true);
                                            DataUtils.SaveHuoDongRuleTipChoose(getActivity(), true);
                                            paywarningdialog.dismiss();
                                            RowsBean mBean = baseQuickAdapter.getItem(position);
                                            // Groups open ShopDialog directly from the row bean,
                                            // without the product detail request that doShowShop
                                            // makes for single products.
                                            ShopDialog shopDialog = new ShopDialog(getActivity(), mBean, 1,true);
                                            shopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                }
                                            });
                                            shopDialog.ShowType(3);
                                        }

                                        @Override
                                        public void onBuTongyiClick() {
                                            mBinding.btnRule.setChecked(false);
                                            DataUtils.SaveHuoDongRuleTipChoose(getActivity(), false);
                                            paywarningdialog.dismiss();
                                        }
                                    });
                                    paywarningdialog.ShowbyTime(10);
                                } else {
                                    RowsBean mBean = baseQuickAdapter.getItem(position);
                                    ShopDialog shopDialog = new ShopDialog(getActivity(), mBean, 1,true);
                                    shopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                        }
                                    });
                                    shopDialog.ShowType(3);
                                }
                            }
                        });
                    } else {
                        mAdapterGoodsZu.setMyData(m_PageNumberZu, m_IndexProductsBean.getRows());
                    }
                    mBinding.llGoods.setVisibility(View.VISIBLE);
                }
                // The footer is finished in every outcome, including a null body, so it never
                // stays in its loading state.
                mBinding.smartRefreshLayout2.finishLoadMore();
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String data, String msg, Object tag) {
                TipError("组合茶列表 失败" + code + " " + data);
                // Rolls back the increment made by onLoadMore so the next load-more retries this
                // page; page 1 stays 1.
                if (m_PageNumberZu > 1) {
                    m_PageNumberZu -= 1;
                }
                mBinding.smartRefreshLayout2.finishLoadMore();
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                TipError("组合茶列表 失败 " + code);
                // Same rollback as for a code error, here for a transport failure.
                if (m_PageNumberZu > 1) {
                    m_PageNumberZu -= 1;
                }
                mBinding.smartRefreshLayout2.finishLoadMore();
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * 加载活动单品
     */
    public void loadDataDan() {
        // Same first-page handling as loadDataZu, applied to the single-product footer.
        if (m_PageNumberDan == 1) {
            mBinding.smartRefreshLayout.resetNoMoreData();//允许上滑加载
            showLoadDialog();
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + m_PageNumberDan);
        params.put("limit", "60");
        Type type = new TypeToken<HttpResult<ActivityProductsBean>>() {}.getType();
        MCHttp<ActivityProductsBean> http = new MCHttp<ActivityProductsBean>(type, HttpConstant.API_ACTIVITY_PRODUCTS, params,
                "活动商品列表", true, null) {
            @Override
            protected void _onSuccess(ActivityProductsBean data, String code, String msg, Object tag) {
                if (data != null) {
                    m_ActivityProductsBean = data;
                    // On the first successful page this builds the left page index (only while
                    // mAdapter is still null), the product adapter, and the scroll and click
                    // listeners.
                    if (mAdapterGoodsDan == null) {
                        if (mAdapter == null) {
                            List<String> multiItems = new ArrayList<String>();
                            // One left entry per full 10 rows, counted before the blank rows are
                            // added: 60 rows give 6 entries, 55 give 5, and fewer than 10 give
                            // none.
                            for (int i = 0; i < m_ActivityProductsBean.getRows().size() / 10; i++) {
                                multiItems.add(String.format("第%d页", i + 1));
                            }
                            //左侧类型
                            mAdapter = new MyBaseMultiItemAdapter<String>(multiItems) {
                                @Override
                                protected void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position, String item) {
                                    if (mHolder instanceof HuoDong2ItemProvider.ItemViewVH) {
                                        HuoDong2ItemProvider.ItemViewVH holder = (HuoDong2ItemProvider.ItemViewVH) mHolder;
                                        holder.mBinding.tvName.setText(item);
                                        // Highlights the entry whose index equals m_Position;
                                        // after m_Position changes, the old and new entries need
                                        // notifyItemChanged to redraw.
                                        holder.mBinding.tvName.setSelected(position == m_Position);
                                    }
                                }

                                @Override
                                public void initMyBaseMultiItemAdapter() {
                                    addItemType(1, new HuoDong2ItemProvider());
                                    onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<String>() {
                                        @Override
                                        public int onItemViewType(int position, List<? extends String> list) {
                                            return 1;
                                        }
                                    });
                                }
                            };
                            int spanCount = 1;// 列数
                            int spanOrientation = StaggeredGridLayoutManager.VERTICAL;// 垂直方向
                            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, spanOrientation);
                            mBinding.rcyType.setLayoutManager(manager);
                            mBinding.rcyType.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    // Then rcyGood is scrolled so that row m_Position*10 sits at
                                    // the top; for example, entry 3 brings row 30 up.
                                    if (m_Position != position) {
                                        int oldPosition = m_Position;
                                        m_Position = position;
                                        mAdapter.notifyItemChanged(oldPosition);
                                    } else {
                                        mAdapter.notifyItemChanged(m_Position);
                                    }
                                    ViewUtils.scrollItemToTop(getActivity(), m_Position * 10, mBinding.rcyGood.getLayoutManager());
                                }
                            });
                        }
                        {//末尾补两个空白占位项
                            // Having no name, these rows bind as invisible rows, and item clicks
                            // on them are ignored.
                            m_ActivityProductsBean.getRows().add(new RowsBean());
                            m_ActivityProductsBean.getRows().add(new RowsBean());
                        }
                        mAdapterGoodsDan = new MyBaseMultiItemAdapter<RowsBean>(m_ActivityProductsBean.getRows(), R.layout.a_empty_products_view) {
                            @Override
                            protected void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position, RowsBean item) {
                                if (mHolder instanceof HuoDong2Item2Provider.ItemViewVH) {
                                    HuoDong2Item2Provider.ItemViewVH holder = (HuoDong2Item2Provider.ItemViewVH) mHolder;
                                    // Blank rows use INVISIBLE rather than GONE, so they keep
                                    // their height in the list.
                                    if (item.getName() == null || item.getName().equals("")){
                                        holder.mBinding.llAll.setVisibility(View.INVISIBLE);
                                    }else{
                                        holder.mBinding.llAll.setVisibility(View.VISIBLE);
                                        holder.mBinding.tvName.setText(item.getName());
                                        holder.mBinding.tvPrice.setText(Utils.intToMoney(item.getPrice()));
                                        holder.mBinding.tvNum.setText("销量：" + item.getSales_num());
                                    }

                                    holder.mBinding.btnGoumai.setSelected(DataUtils.IsCanbuy());
                                }
                            }

                            @Override
                            public void initMyBaseMultiItemAdapter() {
                                addItemType(1, new HuoDong2Item2Provider());
                                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                                    @Override
                                    public int onItemViewType(int position, List<? extends RowsBean> list) {
                                        return 1;
                                    }
                                });
                            }
                        };
                        // Declared final so the scroll listener can query the first visible rows;
                        // with one span, firstIndexs has a single element.
                        final StaggeredGridLayoutManager SGLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                        mBinding.rcyGood.setLayoutManager(SGLayoutManager);
                        mBinding.rcyGood.setAdapter(mAdapterGoodsDan);
                        mBinding.rcyGood.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // When scrolling stops, the entry is recomputed as first visible
                                // row divided by 10 (row 25 gives entry 2) and redrawn even if
                                // unchanged, so the highlight settles on the final position.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动
                                    //计算左侧位置
                                    final int[] firstIndexs = new int[SGLayoutManager.getSpanCount()];
                                    SGLayoutManager.findFirstVisibleItemPositions(firstIndexs);
                                    if (m_Position != firstIndexs[0] / 10) {
                                        int oldPosition = m_Position;
                                        m_Position = firstIndexs[0] / 10;
                                        mAdapter.notifyItemChanged(oldPosition);
                                    }
                                    mAdapter.notifyItemChanged(m_Position);
                                }
                            }

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                //计算左侧位置
                                final int[] firstIndexs = new int[SGLayoutManager.getSpanCount()];
                                SGLayoutManager.findFirstVisibleItemPositions(firstIndexs);
                                if (m_Position != firstIndexs[0] / 10) {
                                    int oldPosition = m_Position;
                                    m_Position = firstIndexs[0] / 10;
                                    mAdapter.notifyItemChanged(oldPosition);
                                    mAdapter.notifyItemChanged(m_Position);
                                }
                            }
                        });
                        mAdapterGoodsDan.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
                            @Override
                            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> adapter, @NonNull View view, int position) {
                                RowsBean bean = adapter.getItem(position);
                                // Other rows open GoodsDetailActivity with the product id as a
                                // string and DetialType "0".
                                if (bean == null || bean.getName() == null || bean.getName().equals("")) return;//空白占位项不处理
                                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                intent.putExtra("id", String.valueOf(bean.getProduct_id()));
                                intent.putExtra("DetialType", "0");
                                startActivity(intent);
                            }
                        });

                        // Same agreement gate as the group list, but single products go through
                        // doShowShop, which fetches product details first.
                        mAdapterGoodsDan.addOnItemChildClickListener(R.id.btn_goumai, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int position) {
                                if (!DataUtils.IsCanbuy()) return;//不可购买时不处理
                                if (!mBinding.btnRule.isChecked()) {//风险提示没有选择
                                    PayWarningDialog paywarningdialog = new PayWarningDialog(getActivity());
                                    paywarningdialog.setPayWarningClickListener(new PayWarningDialog.PayWarningClickListener() {
                                        @Override
                                        public void onTongyiClick() {
                                            mBinding.btnRule.setChecked(true);
                                            DataUtils.SaveHuoDongRuleTipChoose(getActivity(), true);
                                            paywarningdialog.dismiss();
                                            doShowShop(baseQuickAdapter, position);
                                        }

                                        @Override
                                        public void onBuTongyiClick() {
                                            mBinding.btnRule.setChecked(false);
                                            DataUtils.SaveHuoDongRuleTipChoose(getActivity(), false);
                                            paywarningdialog.dismiss();
                                        }
                                    });
                                    paywarningdialog.ShowbyTime(10);
                                } else {
                                    doShowShop(baseQuickAdapter, position);
                                }
                            }
                        });
                    } else {
                        // Later pages extend the left index from the current item count, which
                        // still includes the earlier blank rows: with 62 shown and 60 new rows, i
                        // runs from 6 to 11 and adds entries 7 to 12.
                        List<String> multiItems = new ArrayList<String>();
                        for (int i = mAdapterGoodsDan.getItemCount() / 10; i < (mAdapterGoodsDan.getItemCount() + m_ActivityProductsBean.getRows().size()) / 10; i++) {
                            multiItems.add(String.format("第%d页", i + 1));
                        }
                        mAdapter.addAll(multiItems);
                        {//末尾补两个空白占位项
                            m_ActivityProductsBean.getRows().add(new RowsBean());
                            m_ActivityProductsBean.getRows().add(new RowsBean());
                        }
                        // The blank rows are appended before setMyData, so they follow the new
                        // page's products.
                        mAdapterGoodsDan.setMyData(m_PageNumberDan, m_ActivityProductsBean.getRows());
                    }
                    // The left index is shown whenever the product adapter has any rows, blank
                    // ones included.
                    if (mAdapterGoodsDan != null && mAdapterGoodsDan.getItemCount() > 0) {
                        mBinding.rcyType.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rcyType.setVisibility(View.GONE);
                    }
                    mBinding.llGoods.setVisibility(View.VISIBLE);
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String data, String msg, Object tag) {
                TipError("活动商品列表 失败" + code + " " + data);
                // Rolls back the page raised by onLoadMore so the same page is requested again;
                // page 1 is never lowered.
                if (m_PageNumberDan > 1) {
                    m_PageNumberDan -= 1;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                TipError("活动商品列表 失败" + code);
                // Same rollback as for a code error, here for a transport failure.
                if (m_PageNumberDan > 1) {
                    m_PageNumberDan -= 1;
                }
                mBinding.smartRefreshLayout.finishLoadMore();
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * 加载商品详情并显示购买弹窗
     */
    public void doShowShop(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, int position) {
        // Fetches ProductDetailBean for the tapped row's product_id and opens the purchase dialog
        // on it; the loading dialog comes first, and OnHttpStatus reports the outcome in every
        // branch.
        showLoadDialog();
        final RowsBean mBean = baseQuickAdapter.getItem(position);
        Type type = new TypeToken<HttpResult<ProductDetailBean>>() {}.getType();
        Map<String, String> params = new HashMap<>();
        // The product id is sent as the id query parameter, formatted as a string.
        params.put("id", "" + mBean.getProduct_id());
        MCHttp<ProductDetailBean> http = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, params, "商品详情", true, null) {
            @Override
            protected void _onSuccess(ProductDetailBean data, String code, String msg, Object tag) {
                DataUtils.setmSkuData(null);
                ShopDialog shopDialog = new ShopDialog(getActivity(), data, 1);
                shopDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                shopDialog.ShowType(3);
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String data, String msg, Object tag) {
                TipError("商品详情 失败 " + code + " " + data);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                TipError("商品详情 失败 " + code);
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }


    /**
     * 加载活动信息
     */
    public void loadHuoDong() {
        Type type = new TypeToken<HttpResult<ActivityInfoBean>>() {}.getType();
        MCHttp<ActivityInfoBean> http = new MCHttp<ActivityInfoBean>(type, HttpConstant.API_ACTIVITY_INFO, null,
                "获取活动信息", true, null) {
            @Override
            protected void _onSuccess(ActivityInfoBean data, String code, String msg, Object tag) {
                // A null body leaves the timer and title untouched but still reports success.
                if (data == null) {
                    OnHttpStatus(this, 0, true);
                    return;
                }
                // Time left is the end time minus the server's current time; the timer gets it
                // multiplied by 1000, so 3600 becomes 3,600,000. Zero or a negative value shows
                // 00:00:00 and starts no timer.
                long timeLeft = data.getEnd_time() - data.getTime();
                if (timeLeft <= 0) {
                    mBinding.tvTime.setText("00:00:00");
                } else {
                    // Any running timer is cancelled first, because loadHuoDong also runs again
                    // from onFinish.
                    if (null != m_CountDownTime) {
                        m_CountDownTime.cancel();
                        m_CountDownTime = null;
                    }
                    m_CountDownTime = CountDownTimerManager.get().setMillisInFuture(timeLeft * 1000)
                            .setTickCountDown(new CountDownTimerManager.TickCountDown() {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    try {
                                        // timeConversion gets whole seconds, and its entries 1 to
                                        // 3 fill the three colon-separated fields; any exception,
                                        // such as a shorter list, is swallowed so a tick never
                                        // ends the screen.
                                        List<String> times = Utils.timeConversion(millisUntilFinished / 1000);
                                        mBinding.tvTime.setText(times.get(1) + ":" + times.get(2) + ":" + times.get(3));
                                    } catch (Exception e) {
                                    }
                                }
                            })
                            .setFinishCountDown(new CountDownTimerManager.FinishCountDown() {
                                @Override
                                public void onFinish() {
                                    try {
                                        mBinding.tvTime.setText("00:00:00");
                                        // After the first expiry, activity info is fetched once
                                        // more and can start a new countdown if time is left; the
                                        // flag blocks any further reloads.
                                        if (m_newHuoDong) {//新活动首次没有重新刷新过
                                            m_newHuoDong = false;
                                            loadHuoDong();
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                    m_CountDownTime.start();
                }
                // Each list from timeTool must hold at least four parts; the title shows them as
                // start and end in the form a/b c:d-e/f g:h.
                List<String> startTime = Utils.timeTool(data.getStart_time());
                List<String> endTime = Utils.timeTool(data.getEnd_time());
                mBinding.tvTitleTime.setText(String.format("%s/%s %s:%s-%s/%s %s:%s", startTime.get(0), startTime.get(1), startTime.get(2), startTime.get(3), endTime.get(0), endTime.get(1), endTime.get(2), endTime.get(3)));

                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String data, String msg, Object tag) {
                TipError("获取活动信息 失败 " + code + " " + data);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                TipError("获取活动信息 失败 " + code);
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * Resets both page counters to 1 so each load shows the loading dialog and clears the
     * no-more-data state; the activity info request is not repeated.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        m_PageNumberDan = 1;
        loadDataDan();
        m_PageNumberZu = 1;
        loadDataZu();
    }
}
