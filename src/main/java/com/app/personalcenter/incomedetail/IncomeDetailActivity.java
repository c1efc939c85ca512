/*
 * Shows the user's collection income: a header of four money totals, a list of income records
 * filtered by date range and paged by last id, and a withdraw action. Opening the screen fires two
 * requests, one for statistics and one for the first page, and each is registered in mHttpList.
 * Each finishing callback removes its request, and the loading dialog goes away once the list is
 * empty. A network error on either request cancels the other and swaps the content for a retry
 * view, inflated on first use, that reruns both requests. The list query reads its dates from the
 * two text views, so picking a date changes nothing until search is pressed.
 */
package com.app.personalcenter.incomedetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.IncomeDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.personalcenter.withdraw.WithdrawDetailActivity;
import com.app.personalcenter.withdraw.WithdrawDialog;
import com.app.trade.TradeRecordDetailActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.IncomeDetailBean;
import com.data.bean.IncomeStatisticsBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeDetailActivity extends BaseFragmentActivity {

    IncomeDetailActivityBinding mBinding;
    /**
     * Backing calendars for the two date pickers. Each picker opens on its calendar's date and
     * writes the chosen date back to that calendar and to the matching text view.
     */
    Calendar mBeginDateCalendar = null;
    Calendar mEndDateCalendar = null;
    IncomeDetailListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Latest statistics response. It stays null until the first success, which is why the withdraw
     * button checks it before reading coll_money.
     */
    IncomeStatisticsBean mIncomeStatisticsBean;
    /**
     * Requests still in flight. When this list becomes empty, the loading dialog is dismissed and
     * the content is shown.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    /**
     * Binding for the error stub. It is created on the first network error and reused afterwards,
     * because a ViewStub can be inflated only once.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = IncomeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding mTitleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, mTitleBinding.tou);
        mTitleBinding.title.setText("收入明细");
        mTitleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // statistics not loaded yet
                if (mIncomeStatisticsBean == null) {
                    return;
                }
                // Balances below 10, in the integer units coll_money carries, are refused with a
                // warning before any dialog is built.
                if (mIncomeStatisticsBean.coll_money < 10l) {
                    MessageTipUtils.waring("提现金额不能少于0.1元");
                    return;
                }
                WithdrawDialog dialog = new WithdrawDialog(getActivity(), 2, mIncomeStatisticsBean.coll_money);
                dialog.setOnSuccessListener(new WithdrawDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        // After a successful withdrawal only the totals are reloaded; the income
                        // list is left as it is.
                        loadStatisticsData();
                    }
                });
                dialog.show();
            }
        });
        mBinding.tvWithdrawDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WithdrawDetailActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailList(false);
                // Ends the footer animation right away instead of waiting for the response.
                // loadDetailList shows its own loading dialog in the meantime.
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh stays off. Load more stays off until a first page returns rows, so an
        // empty range cannot page.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // The default range runs from 30 days before today to today. The text views are filled
        // here because loadData below reads the query dates from them.
        mBeginDateCalendar = Calendar.getInstance();
        mBeginDateCalendar.add(Calendar.DATE, -30);
        mEndDateCalendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String[] dates = new String[]{format.format(mBeginDateCalendar.getTime()), format.format(mEndDateCalendar.getTime())};
        mBinding.beginDate.setText(dates[0]);
        mBinding.endDate.setText(dates[1]);

        mBinding.beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The calendar is set in onCreate, so this guard only recreates it if it has been
                // nulled.
                if (mBeginDateCalendar == null) {
                    mBeginDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // The picker's month is zero-based, like Calendar's, so it can be passed
                        // straight to set.
                        mBeginDateCalendar.set(year, month, day);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.beginDate.setText(format.format(mBeginDateCalendar.getTime()));
                    }
                }, mBeginDateCalendar.get(Calendar.YEAR), mBeginDateCalendar.get(Calendar.MONTH), mBeginDateCalendar.get(Calendar.DATE));
                // Dates after today cannot be picked.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        mBinding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEndDateCalendar == null) {
                    mEndDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        mEndDateCalendar.set(year, month, day);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.endDate.setText(format.format(mEndDateCalendar.getTime()));
                    }
                }, mEndDateCalendar.get(Calendar.YEAR), mEndDateCalendar.get(Calendar.MONTH), mEndDateCalendar.get(Calendar.DATE));
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always starts from the first page and replaces the current list.
                loadDetailList(true);
            }
        });

        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new IncomeDetailListRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<IncomeDetailBean.Data>() {
            @Override
            public void onClick(BaseQuickAdapter<IncomeDetailBean.Data, ?> adapter, View view, int position) {
                // Opens the trade record detail for the tapped row's id.
                IncomeDetailBean.Data data = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TradeRecordDetailActivity.class);
                intent.putExtra("id", data.id);
                startActivity(intent);
            }
        });
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);
        mBinding.emptyListView.setVisibility(View.GONE);

        loadData();
    }

    /**
     * Starts both requests together. The retry button also calls this after a network error.
     */
    void loadData() {
        loadStatisticsData();
        loadDetailList(true);
    }


    /**
     * With rows present, the header collapses as the list scrolls (scroll plus
     * exit-until-collapsed). With an empty list the flags are cleared, so the header stays fixed
     * above the empty view.
     */
    void setAppBarLayoutScroll(boolean value) {
        View appBarLayoutChild = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayoutChild.getLayoutParams();
        if (value) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }
        appBarLayoutChild.setLayoutParams(params);
    }

    /**
     * Called for every outcome except a network error. Because the request is removed before the
     * size check, the dialog closes only after the last concurrent request reports. For example,
     * if statistics finishes first, one entry remains and the dialog stays up.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the sibling requests so their callbacks cannot later hide the error view. It then
     * shows the error view in place of the content.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> mHttpItem : mHttpList) {
            mHttpItem.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            // inflate replaces the stub in the layout; later errors only toggle the visibility of
            // the inflated root.
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the error view and reloads. onHttpFinished hides it again once both
                    // new requests finish.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Paging cursor: the id of the last row shown, or 0 for an empty list. If the last row shown
     * has id 71, the next page request sends id=71.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            IncomeDetailBean.Data data = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return data.id;
        } else {
            return 0;
        }
    }

    void loadStatisticsData() {
        // Every load shows the loading dialog. Only onHttpFinished or onNetError dismisses it.
        showLoadDialog();
        Type httpType = new TypeToken<HttpResult<IncomeStatisticsBean>>() {
        }.getType();
        MCHttp<IncomeStatisticsBean> incomeHttp = new MCHttp<IncomeStatisticsBean>(httpType,
                HttpConstant.API_TRADE_INCOME_STATISTICS,
                null,
                "用户藏品收入统计",
                true, null) {
            @Override
            protected void _onSuccess(IncomeStatisticsBean data, String code, String msg, Object tag) {
                // Kept for the withdraw button, which reads coll_money from it.
                mIncomeStatisticsBean = data;
                String incomeString = Utils.intToMoney(data.coll_income);
                mBinding.tvIncome.setText(incomeString);
                mBinding.tvWithdrawable.setText(Utils.intToMoney(data.coll_money));
                mBinding.tvWithdrawing.setText(Utils.intToMoney(data.coll_withdrawing));
                mBinding.tvWithdrawn.setText(Utils.intToMoney(data.coll_withdrawn));
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String method, Object tag) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object tag) {
                // Only a network error brings up the error view. Any other failure counts as
                // finished so the dialog can close.
                if (error == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        incomeHttp.Get();
        // Registered here so that onHttpFinished and onNetError can find and remove it.
        mHttpList.add(incomeHttp);
    }

    void loadDetailList(final boolean bFirst) {
        showLoadDialog();
        String[] dates = new String[]{mBinding.beginDate.getText().toString(), mBinding.endDate.getText().toString()};
        Map<String, String> params = new HashMap<>();
        params.put("start_at", dates[0]);
        params.put("end_at", dates[1]);
        // A first load never sends an id. A later page sends the last row's id, except when the
        // list is empty, where the parameter is also left out.
        int lastId = bFirst ? 0 : getLastItemId();
        if (lastId > 0) {
            params.put("id", String.valueOf(lastId));
        }
        Type httpType = new TypeToken<HttpResult<IncomeDetailBean>>() {
        }.getType();
        MCHttp<IncomeDetailBean> http = new MCHttp<IncomeDetailBean>(
                httpType,
                HttpConstant.API_TRADE_INCOME_LOG,
                params,
                "用户藏品收入明细列表",
                true, null) {
            @Override
            protected void _onSuccess(IncomeDetailBean data, String code, String msg, Object tag) {
                // A first page sets the screen state. With rows, it enables load more and header
                // collapsing and replaces the list. With no rows, it shows the empty view and
                // turns both off.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.detailList.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.detailList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages are appended. An empty page only shows a no-more-data toast, and
                    // load more stays enabled.
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String method, Object tag) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object tag) {
                if (error == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }
}
