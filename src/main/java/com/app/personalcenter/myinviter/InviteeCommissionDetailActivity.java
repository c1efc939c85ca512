/*
 * Shows one invitee's profile header and a paged list of commission records for that invitee,
 * filtered by a date range and a type tab. onCreate reads the invitee from the "data" extra, fills
 * the header and wires the date pickers, tabs, search button and load-more footer. Tab changes,
 * the search button and the first load all call loadDetailList(true), which replaces the list.
 * Load-more calls loadDetailList(false), which appends rows after the last shown id. Each request
 * is kept in mHttpList until a callback removes it: onHttpFinished hides the loading dialog once
 * the list is empty, while onNetError cancels the other requests and swaps the list for a retry
 * view.
 */
package com.app.personalcenter.myinviter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.InviteeCommissionDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.personalcenter.commission.CommissionDetailActivity;
import com.app.personalcenter.commission.CommissionListRecyclerViewAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.MyInviterInfoBean;
import com.data.bean.commission.CommissionListBean;
import com.data.constant.HttpConstant;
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

public class InviteeCommissionDetailActivity extends BaseFragmentActivity {
    /**
     * The invitee comes from the serializable "data" extra and is dereferenced in onCreate and in
     * every request as buyer_id, so the activity requires that extra.
     */
    MyInviterInfoBean.Data mInviteeInfo;
    InviteeCommissionDetailActivityBinding mBinding;
    /**
     * These calendars only seed and record the pickers; requests read the dates back from the text
     * views, so the text is what is sent.
     */
    Calendar mBeginDateCalendar = null;
    Calendar mEndDateCalendar = null;
    /**
     * Requests in flight; the loading dialog is dismissed only when this list becomes empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInviteeInfo = (MyInviterInfoBean.Data)getIntent().getSerializableExtra("data");
        mBinding = InviteeCommissionDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding binding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, binding.tou);
        binding.title.setText("茶客佣金明细");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvId.setText("" + mInviteeInfo.id);
        mBinding.tvNickname.setText(mInviteeInfo.nickname);
        mBinding.tvRole.setText(RoleUtils.getRoleLevelName(this, mInviteeInfo.role));
        if (TextUtils.isEmpty(mInviteeInfo.invited_at)) {
            mBinding.tvInviteDate.setText("无");
        } else {
            mBinding.tvInviteDate.setText(mInviteeInfo.invited_at);
        }
        mBinding.tvCreateDate.setText(mInviteeInfo.created_at);
        mBinding.tvTotalAmount.setText("￥" + Utils.intToMoney(mInviteeInfo.total_buy));

        // Pull-to-refresh is off, and load-more stays off until a first-page response returns at
        // least one row.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDetailList(false);
                // The footer is closed as soon as the request is issued, not when its response
                // arrives.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Any tab selection reloads from the first page; the selected position becomes the type
        // filter in loadDetailList.
        mBinding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadDetailList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The default range runs from the current time minus 30 days to now, formatted as
        // yyyy-MM-dd for both fields.
        mBeginDateCalendar = Calendar.getInstance();
        mBeginDateCalendar.add(Calendar.DATE, -30);
        mEndDateCalendar = Calendar.getInstance();
        String[] dates = new String[2];
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dates[0] = dateFormat.format(mBeginDateCalendar.getTime());
        dates[1] = dateFormat.format(mEndDateCalendar.getTime());
        mBinding.beginDate.setText(dates[0]);
        mBinding.endDate.setText(dates[1]);
        mBinding.beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBeginDateCalendar == null) {
                    mBeginDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dialog = new DatePickerDialog(InviteeCommissionDetailActivity.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based like Calendar's, so they are set
                        // directly; picking a date only changes the text and does not reload until
                        // search or a tab change.
                        mBeginDateCalendar.set(year, month, day);
                        SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.beginDate.setText(TIME_FORMAT.format(mBeginDateCalendar.getTime()));
                    }
                }, mBeginDateCalendar.get(Calendar.YEAR), mBeginDateCalendar.get(Calendar.MONTH), mBeginDateCalendar.get(Calendar.DAY_OF_MONTH));
                // Future dates cannot be picked; the cap is taken from the clock each time the
                // dialog opens.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        mBinding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEndDateCalendar == null) {
                    mEndDateCalendar = Calendar.getInstance();
                }
                DatePickerDialog dialog = new DatePickerDialog(InviteeCommissionDetailActivity.this.getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Nothing checks that the end date is not before the begin date; both
                        // strings are sent as chosen.
                        mEndDateCalendar.set(year, month, day);
                        SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.endDate.setText(TIME_FORMAT.format(mEndDateCalendar.getTime()));
                    }
                }, mEndDateCalendar.get(Calendar.YEAR), mEndDateCalendar.get(Calendar.MONTH), mEndDateCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDetailList(true);
            }
        });

        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CommissionListRecyclerViewAdapter();
        // A tapped row opens its detail screen, which receives the row's id as "detail_id".
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CommissionListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CommissionListBean.Data, ?> adapter, @NonNull View view, int position) {
                CommissionListBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CommissionDetailActivity.class);
                intent.putExtra("detail_id", item.id);
                startActivity(intent);
            }
        });
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);
        // The empty view stays hidden until the first response decides between it and the list.
        mBinding.emptyListView.setVisibility(View.GONE);
        loadData();
    }

    void loadData() {
        loadDetailList(true);
    }

    /**
     * With rows, the header scrolls away and collapses as the list scrolls; flags of 0 pin it,
     * which the first-page handler uses when there are no rows.
     */
    void setAppBarLayoutScroll(boolean scroll) {
        View mAppBarChildAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)mAppBarChildAt.getLayoutParams();
        if (scroll) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            layoutParams.setScrollFlags(0);
        }
        mAppBarChildAt.setLayoutParams(layoutParams);
    }

    /**
     * Runs for every non-network outcome; the list and the hidden error view are restored only
     * after the last pending request ends.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * A network failure of any request aborts all others, so one error view replaces the whole
     * screen rather than partial results.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> httpItem : mHttpList) {
            httpItem.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // The error stub is inflated once; later failures reuse the same binding and its retry
        // listener.
        if (mNetErrorBinding == null) {
            View netErrorView = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(netErrorView);
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry hides the error and reloads from the first page.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    CommissionListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Paging cursor: the id of the last row currently shown, or 0 for an empty adapter, in which
     * case no id parameter is sent.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            CommissionListBean.Data item = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return item.id;
        }
        return 0;
    }

    /**
     * Builds the query from the visible date texts, the tab, the invitee id and, when appending,
     * the cursor. first=true replaces the list, and first=false appends to it.
     */
    void loadDetailList(boolean first) {
        showLoadDialog();
        String[] dates = new String[2];
        dates[0] = mBinding.beginDate.getText().toString();
        dates[1] = mBinding.endDate.getText().toString();
        Map<String, String> params = new HashMap<>();
        params.put("start_at", dates[0]);
        params.put("end_at", dates[1]);
        // Tab 0 sends no type, so all types are returned; any later tab sends its own index, e.g.
        // the third tab sends type "2".
        int tabIndex = mBinding.tabType.getSelectedTabPosition();
        if (tabIndex > 0) {
            params.put("type", String.valueOf(tabIndex));
        }
        params.put("buyer_id", String.valueOf(mInviteeInfo.id));
        // A first load always sends no cursor even if rows are shown, so the server returns the
        // newest page again.
        int last_id = first ? 0 : getLastItemId();
        if (last_id > 0) {
            params.put("id", String.valueOf(last_id));
        }
        Type type = new TypeToken<HttpResult<CommissionListBean>>() {}.getType();
        MCHttp<CommissionListBean> http = new MCHttp<CommissionListBean>(type, HttpConstant.API_COMMISSION_LOG, params, "佣金明细列表", true, null) {
            @Override
            protected void _onSuccess(CommissionListBean data, String msg, String method, Object sign) {
                // A first page with rows enables load-more and the collapsing header; an empty
                // first page disables both and shows the empty view, leaving the old adapter
                // contents hidden.
                if (first) {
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
                    // An empty follow-up page only shows a toast; load-more stays enabled.
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String method, Object sign) {
                // A server-side error code shows its message and still counts as finished, so the
                // content is shown again.
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int status, String error, Object sign) {
                // Only network errors switch to the retry view; any other failure just ends the
                // request.
                if (status == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        // The request is registered after Get() is issued, so the bookkeeping depends on callbacks
        // arriving after this line.
        mHttpList.add(http);
    }
}
