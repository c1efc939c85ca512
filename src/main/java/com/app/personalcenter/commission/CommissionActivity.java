/*
 * Shows the user's commission totals and a filtered, paged list of commission records, with links
 * to the withdrawal, income, invite-award, daily-commission and ranking screens. onCreate wires
 * the views, sets the date range to the last 30 days and calls loadData, which starts the
 * statistics request and the first page of the list. Each request is added to mHttpList and later
 * removed by onHttpFinished or onNetError. The loading dialog and the error view therefore change
 * only when all pending requests are done, or when one of them hits a network error. Tab changes,
 * the search button and load-more all call loadDetailList, which reads its filters straight from
 * the views.
 */
package com.app.personalcenter.commission;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CommissionActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.personalcenter.ranking.MyCabinetRankingActivity;
import com.app.personalcenter.withdraw.WithdrawDetailActivity;
import com.app.personalcenter.withdraw.WithdrawDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.CommissionListBean;
import com.data.bean.commission.CommissionStatisticsBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.data.utils.RoleUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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

public class CommissionActivity extends BaseFragmentActivity {

    CommissionActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Requests still in flight. onHttpFinished and onNetError remove entries, and an empty list
     * means the screen can leave its loading state.
     */
    List<MCHttp<?>> mHttpList;
    /**
     * Latest statistics response. It stays null until the first statistics request succeeds, and
     * the withdraw button checks for that.
     */
    CommissionStatisticsBean mCommissionStatisticsBean;
    CommissionListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Dates backing the two picker labels. onCreate sets them to 30 days ago and now; picking a
     * date changes only year, month and day, so the time-of-day part is kept.
     */
    Calendar mBeginDateCalendar = null;
    Calendar mEndDateCalendar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before loadData runs, because both load methods add their request to it.
        mHttpList = new ArrayList<>();
        mBinding = CommissionActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The title views are bound from the activity's own root, so the activity layout has to
        // contain the title layout.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("我的佣金");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // statistics not loaded yet
                if (mCommissionStatisticsBean == null) {
                    return;
                }
                // comm_money uses the same integer units that Utils.intToMoney formats for
                // display. A value below 10 is refused before any dialog opens.
                if (mCommissionStatisticsBean.comm_money < 10) {
                    MessageTipUtils.waring("提现金额不能少于0.1元");
                    return;
                }
                // The second argument 1 is the same value passed as the "type" extra to
                // WithdrawDetailActivity. After a successful withdrawal only the statistics are
                // reloaded, so the shown and stored withdrawable amount follow the server.
                WithdrawDialog dlg = new WithdrawDialog(getActivity(), 1, mCommissionStatisticsBean.comm_money);
                dlg.setOnSuccessListener(new WithdrawDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadStatisticsData();
                    }
                });
                dlg.show();
            }
        });

        mBinding.tvIncomeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CommissionIncomeActivity.class);
                startActivity(intent);
            }
        });

        mBinding.tvWithdrawDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WithdrawDetailActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        mBinding.btnInviteAwardDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InviteAwardDetailActivity.class);
                startActivity(intent);
            }
        });

        // The role decides which optional rows appear: partners see the daily commission row and
        // dealers see the cabinet ranking row. A role may match both, one or neither.
        int nRole = DataUtils.getUserInfo().role;
        if (RoleUtils.isPartner(nRole)) {
            mBinding.llDailyCommission.setVisibility(View.VISIBLE);
        } else {
            mBinding.llDailyCommission.setVisibility(View.GONE);
        }
        mBinding.btnDailyCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DailyCommissionDetailActivity.class);
                startActivity(intent);
            }
        });

        if (RoleUtils.isDealer(nRole)) {
            mBinding.llLastCabinetCommission.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLastCabinetCommission.setVisibility(View.GONE);
        }
        mBinding.btnLastCabinetCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyCabinetRankingActivity.class);
                startActivity(intent);
            }
        });

        // Pull-to-refresh stays off and only load-more is used. Load-more is also disabled until a
        // first page returns rows.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailList(false);
                // The footer closes right away instead of waiting for the response; the new rows
                // arrive later through addAll.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        //设置佣金明细状态过滤条件
        mBinding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab change restarts the list from the first page with the new type filter.
                // Reselecting the current tab does nothing.
                loadDetailList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //获取开始日期默认值
        mBeginDateCalendar = Calendar.getInstance();
        // The default range runs from 30 days before now up to now. These yyyy-MM-dd label texts
        // are what loadDetailList later reads back as start_at and end_at.
        mBeginDateCalendar.add(Calendar.DAY_OF_MONTH, -30);
        mEndDateCalendar = Calendar.getInstance();
        String[] strDate = new String[]{
                new SimpleDateFormat("yyyy-MM-dd").format(mBeginDateCalendar.getTime()),
                new SimpleDateFormat("yyyy-MM-dd").format(mEndDateCalendar.getTime())
        };
        mBinding.beginDate.setText(strDate[0]);
        mBinding.endDate.setText(strDate[1]);
        mBinding.beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBeginDateCalendar == null) {
                    mBeginDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {
                        // DatePicker months are zero-based like Calendar months, so the picker
                        // values go straight into set. Only the label changes here; the list uses
                        // the new date once a search or tab change reloads it.
                        mBeginDateCalendar.set(year, i1, i2);
                        String str = new SimpleDateFormat("yyyy-MM-dd").format(mBeginDateCalendar.getTime());
                        mBinding.beginDate.setText(str);
                    }
                }, mBeginDateCalendar.get(Calendar.YEAR), mBeginDateCalendar.get(Calendar.MONTH), mBeginDateCalendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked.
                dlg.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
            }
        });
        mBinding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEndDateCalendar == null) {
                    mEndDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dlg = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int i1, int i2) {
                        // Same flow as the begin date: the zero-based month goes straight into the
                        // Calendar, and the label is what the next list request sends as end_at.
                        mEndDateCalendar.set(year, i1, i2);
                        String str = new SimpleDateFormat("yyyy-MM-dd").format(mEndDateCalendar.getTime());
                        mBinding.endDate.setText(str);
                    }
                }, mEndDateCalendar.get(Calendar.YEAR), mEndDateCalendar.get(Calendar.MONTH), mEndDateCalendar.get(Calendar.DAY_OF_MONTH));
                dlg.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts paging from the first page, using the current date labels and tab.
                loadDetailList(true);
            }
        });

        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CommissionListRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CommissionListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CommissionListBean.Data, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped record; CommissionDetailActivity reads
                // detail_id and falls back to 0.
                CommissionListBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CommissionDetailActivity.class);
                intent.putExtra("detail_id", item.id);
                startActivity(intent);
            }
        });
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);

        // Hidden until a first-page response comes back with no rows.
        mBinding.emptyListView.setVisibility(View.GONE);

        loadData();
    }

    /**
     * Starts both requests together, and each adds itself to mHttpList, so the loading state
     * clears only after both finish. The retry button on the error view calls this again.
     */
    void loadData() {
        loadStatisticsData();
        loadDetailList(true);
    }

    /**
     * With rows shown, the header can scroll away and collapse. With an empty list the flags are
     * 0, so the header stays put. The app bar's first child must carry AppBarLayout.LayoutParams
     * or the cast fails.
     */
    void setAppBarLayoutScroll(boolean scroll) {
        View child = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        if (scroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }
        // The params are set again so the changed flags take effect.
        child.setLayoutParams(params);
    }

    /**
     * Called from every response path except network errors. Example: loadData lists two requests.
     * The first reply leaves one, so nothing changes; the second empties the list, which dismisses
     * the dialog and shows the content.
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
     * One network failure aborts the whole load. The other pending requests are cancelled and the
     * list is emptied, so the next loadData counts from zero again.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> h : mHttpList) {
            h.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding is kept and reused on later errors,
        // and the retry listener is attached only that one time.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            //重试
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The error view is hidden before reloading. If the reload fails again,
                    // onNetError shows it again.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Cursor for the next page: the id of the last row in the adapter, or 0 when it is empty, in
     * which case loadDetailList sends no id. Example: if the last row has id 52, the next request
     * sends id=52.
     */
    int getLastItemId() {
        int nMinID = 0;
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            CommissionListBean.Data item = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            nMinID = item.id;
        }
        return nMinID;
    }

    /**
     * Fetches the summary totals, keeps them for the withdraw check and fills the amount labels.
     */
    void loadStatisticsData() {
        showLoadDialog();

        Type type = new TypeToken<HttpResult<CommissionStatisticsBean>>() {
        }.getType();
        MCHttp<CommissionStatisticsBean> http = new MCHttp<CommissionStatisticsBean>(type, HttpConstant.API_COMMISSION_STATISTICS, null, "用户佣金收入统计", true, null) {
            @Override
            protected void _onSuccess(CommissionStatisticsBean bean, String msg, String code, Object data) {
                mCommissionStatisticsBean = bean;

                mBinding.tvIncome.setText(Utils.intToMoney(bean.comm_income));
                mBinding.tvUnsettled.setText(Utils.intToMoney(bean.comm_unsettled));
                mBinding.tvWithdrawable.setText(Utils.intToMoney(bean.comm_money));
                mBinding.tvWithdrawing.setText(Utils.intToMoney(bean.comm_withdrawing));
                mBinding.tvWithdrawn.setText(Utils.intToMoney(bean.comm_withdrawn));
                mBinding.tvInviteAward.setText(Utils.intToMoney(bean.invite_award));
                // daily_commission is shown as the server sends it. The other amounts go through
                // intToMoney.
                mBinding.tvDailyCommission.setText(bean.daily_commission);
                mBinding.tvLastCabinetCommission.setText(Utils.intToMoney(bean.ranking_award));

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object error_data) {
                // A server error code shows its message and still counts as finished, so the
                // screen leaves its loading state and keeps any earlier values.
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int err_code, String err, Object error_data) {
                // Only network errors switch to the error view; any other failure is handled like
                // a finished request.
                if (err_code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * When bFirst is true, the result replaces the list from the first page. When false, the next
     * page after the last shown row is appended.
     */
    void loadDetailList(boolean bFirst) {
        showLoadDialog();

        // The filter dates are the label texts, not the Calendar fields, so the request uses
        // exactly what is on screen.
        String[] strDate = new String[]{
                mBinding.beginDate.getText().toString(),
                mBinding.endDate.getText().toString()
        };
        Map param = new HashMap<>();
        param.put("start_at", strDate[0]);
        param.put("end_at", strDate[1]);
        // Tab 0 sends no type and so means no filter. Any other tab sends its index; for example,
        // the third tab sends type=2.
        int pos = mBinding.tabType.getSelectedTabPosition();
        if (pos > 0) {
            param.put("type", String.valueOf(pos));
        }
        // A first load forces the cursor to 0 even when rows are shown, so the old rows are
        // replaced rather than extended.
        int nMinID = bFirst ? 0 : getLastItemId();
        if (nMinID > 0) {
            param.put("id", String.valueOf(nMinID));
        }

        Type type = new TypeToken<HttpResult<CommissionListBean>>() {
        }.getType();
        MCHttp<CommissionListBean> http = new MCHttp<CommissionListBean>(type, HttpConstant.API_COMMISSION_LOG, param, "佣金明细列表", true, null) {
            @Override
            protected void _onSuccess(CommissionListBean bean, String msg, String code, Object data) {
                // A first page with rows enables load-more and header collapse, then replaces the
                // adapter contents. An empty first page hides the list, shows the empty view and
                // turns both off.
                if (bFirst) {
                    if (bean.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.detailList.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(bean.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.detailList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty later page means no more rows. Load-more stays enabled, so another
                    // pull asks again and shows the same toast.
                    if (bean.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object error_data) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int err_code, String err, Object error_data) {
                // Same error split as the statistics request. A network failure here also cancels
                // the statistics request if it is still pending.
                if (err_code == HttpErrorType.NetError) {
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
