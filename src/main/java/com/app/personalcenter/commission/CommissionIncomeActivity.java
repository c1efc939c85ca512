/*
 * Shows a paged list of commission income records filtered by a begin and end date, and opens a
 * detail screen for a tapped row. onCreate wires up the title bar, the two date pickers, the
 * search button and the list, then calls loadData to ask for the first page. loadDetailList builds
 * a GET request from the date text fields and, for later pages, the id of the last loaded row. Its
 * callbacks either replace or append rows, then report to onHttpFinished or onNetError. Those two
 * share mHttpList, the record of requests in flight, and only settle the loading dialog and the
 * error view once it is empty.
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
import com.app.databinding.CommissionIncomeActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.CommissionIncomeBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
	佣金收入明细
 */
public class CommissionIncomeActivity extends BaseFragmentActivity {
    CommissionIncomeActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * The pickers write into these calendars and then copy the formatted day into the matching
     * text field; it is the text, not the calendar, that loadDetailList sends.
     */
    Calendar mBeginDateCalendar = null; // 搜索条件开始时间
    Calendar mEndDateCalendar = null;   // 搜索条件结束时间
    CommissionIncomeRecyclerViewAdapter mRecyclerViewAdapter;	// 佣金列表adapter
    /**
     * Each request is added when it is issued and removed in its callback, so an empty list means
     * nothing is pending.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();				// 当前页面有哪些网络请求在执行

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = CommissionIncomeActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("佣金收入明细");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置底部加载样式
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // 上拉加载更多回调
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page, keyed on the last row's id; the footer is closed at once
                // rather than when the response arrives.
                loadDetailList(false);
                refreshlayout.finishLoadMore();
            }
        });
        // 去掉下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false);
        // 默认不能加载更多。等加载完第一页数据后，再决定是否可以加载更多
        mBinding.refreshLayout.setEnableLoadMore(false);

        // 开始时间默认前30天
        mBeginDateCalendar = Calendar.getInstance();
        // Calendar rolls the month or year back as needed, e.g. opened on the 31st of a 31-day
        // month the begin date is the 1st, while earlier days land in the previous month.
        mBeginDateCalendar.add(Calendar.DAY_OF_MONTH, -30);
        // 结束时间默认当前日，精确到天
        mEndDateCalendar = Calendar.getInstance();
        // 默认起始时间
        String[] startAndEndDate = {
                new SimpleDateFormat("yyyy-MM-dd").format(mBeginDateCalendar.getTime()),
                new SimpleDateFormat("yyyy-MM-dd").format(mEndDateCalendar.getTime())};
        mBinding.beginDate.setText(startAndEndDate[0]);
        mBinding.endDate.setText(startAndEndDate[1]);
        // 设置开始和结束日期点击弹出框
        mBinding.beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarantees the dialog has a calendar to seed its year, month and day from; a new
                // one starts at today.
                if(mBeginDateCalendar == null){
                    mBeginDateCalendar = Calendar.getInstance();
                }
                // 年，月，日点选触发
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Calendar.set keeps the old time of day, which does not matter
                                // because only the yyyy-MM-dd text is shown and sent.
                                mBeginDateCalendar.set(year, month, dayOfMonth);
                                // 日期格式化
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                mBinding.beginDate.setText(simpleDateFormat.format(mBeginDateCalendar.getTime()));
                            }
                        },
                        mBeginDateCalendar.get(Calendar.YEAR),          // 年
                        mBeginDateCalendar.get(Calendar.MONTH),         // 月份从0开始计数
                        mBeginDateCalendar.get(Calendar.DAY_OF_MONTH)   // 日
                );
                // 只能选择现在时刻以前的日期
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.setCanceledOnTouchOutside(true);   // 点击对话框外可以关闭对话框
                datePickerDialog.show();
            }
        });
        mBinding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as for the begin date, so the dialog opens on the last chosen end day
                // or on today.
                if(mEndDateCalendar == null){
                    mEndDateCalendar = Calendar.getInstance();
                }
                // 年，月，日点选触发
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                mEndDateCalendar.set(year, month, dayOfMonth);
                                // 日期格式化
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                mBinding.endDate.setText(simpleDateFormat.format(mEndDateCalendar.getTime()));
                            }
                        },
                        mEndDateCalendar.get(Calendar.YEAR),            // 年
                        mEndDateCalendar.get(Calendar.MONTH),           // 月份从0开始计数
                        mEndDateCalendar.get(Calendar.DAY_OF_MONTH)     // 日
                );
                // 只能选择现在时刻以前的日期
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.setCanceledOnTouchOutside(true);   // 点击对话框外可以关闭对话框
                datePickerDialog.show();
            }
        });

        // 搜索按钮点击事件
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always reloads from the first page, so the list is replaced rather than
                // extended.
                loadDetailList(true);
            }
        });

        // 明细列表
        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CommissionIncomeRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CommissionIncomeBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CommissionIncomeBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                CommissionIncomeBean.Data data = baseQuickAdapter.getItem(i);
                // Types 1 and 7 open the linked commission detail when refer_id points to one;
                // with refer_id 0 they fall back to the income detail screen keyed by this row's
                // own id.
                if(data.type == 1 || data.type == 7){
                    if(data.refer_id != 0){ // 有关联的佣金明细
                        Intent intent = new Intent(getActivity(), CommissionDetailActivity.class);
                        intent.putExtra("detail_id", data.refer_id);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), CommissionIncomeDetailActivity.class);
                        intent.putExtra("id", data.id);
                        startActivity(intent);
                    }
                }else if(data.type == 2){  // 邀友奖励
                    Intent intent = new Intent(getActivity(), InviteAwardDetailActivity.class);
                    // The invite screen is keyed on the row's buyer_id, passed under the extra
                    // name invitee_id.
                    intent.putExtra("invitee_id", data.buyer_id);
                    startActivity(intent);
                }else{   // 佣金收入详情
                    Intent intent = new Intent(getActivity(), CommissionIncomeDetailActivity.class);
                    intent.putExtra("id", data.id);
                    startActivity(intent);
                }
            }
        });

        mBinding.detailList.setAdapter(mRecyclerViewAdapter);
        // 刚开始默认情况下没有搜索，无结果，不显示空列表界面
        mBinding.emptyListView.setVisibility(View.GONE);
        // 加载数据
        loadData();
    }

    // 初始化数据
    void loadData(){
        // Also called by the retry button on the network error view, so a retry always restarts
        // from the first page.
        loadDetailList(true);
    }

    // 设置AppBarLayout区域是否可以向上滚动
    void setAppBarLayoutScroll(boolean flag){
        // Only the first child of the AppBarLayout gets the flags. With SCROLL and
        // EXIT_UNTIL_COLLAPSED it scrolls away with the list; flags of 0 keep it fixed, which is
        // used when the list is empty.
        View appBarLayoutChild = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams)appBarLayoutChild.getLayoutParams();
        if (flag) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            layoutParams.setScrollFlags(0);
        }
        // The params are set back on the view so the new flags take effect.
        appBarLayoutChild.setLayoutParams(layoutParams);
    }

    // 每当有一个网络请求完成后，都删除掉该 http。只要 mHttpList 列表中有数据，说明就还有网络请求正在执行
    void onHttpFinished(MCHttp<?> http){
        mHttpList.remove(http);
        // The page is revealed, and the loading dialog dismissed, only when the last pending
        // request has reported back.
        if(mHttpList.size() == 0){
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            // Called on the ViewStub, this hides the inflated error view if there is one; before
            // inflation it has no effect.
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * One network failure ends every other request on the page: they are cancelled and dropped
     * from mHttpList, and the content is replaced by the error view.
     */
    void onNetError(MCHttp<?> http){
        mHttpList.remove(http);
        // 整个页面没有网络就没有必要在继续请求了
        for (MCHttp<?> tmpHttp : mHttpList){
            tmpHttp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // 只有在显示 ViewStub 时才实例化
        if(mNetErrorBinding == null){
            // A ViewStub can be inflated only once, so the binding is kept and reused on later
            // failures.
            View errorView = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(errorView);
            // 重新加载
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the error view before loadData restarts from the first page; the list
                    // is shown again in onHttpFinished.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    // 获取 mRecyclerViewAdapter 最后一项 Data 数据的 id , 如果列表为空就返回0
    int getLastItemId(){
        // The last row's id acts as the cursor for the next page. Example: after a first page of
        // 20 rows whose last id is 105, the next request sends id=105 with limit=20.
        if(mRecyclerViewAdapter.getItemCount() > 0){    // 已经加载了部分分页数据
            CommissionIncomeBean.Data lastData = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return lastData.id;
        }else {
            // 0 tells loadDetailList to send no cursor.
            return 0;
        }
    }

    // 获取佣金明细列表
    void loadDetailList(boolean bFirst){
        // The dialog stays up until onHttpFinished finds no request pending or onNetError
        // dismisses it.
        showLoadDialog();
        // Dates come from the text fields, in the yyyy-MM-dd form the pickers write.
        String[] startAndEndDate = {
                mBinding.beginDate.getText().toString(),
                mBinding.endDate.getText().toString()};
        Map<String, String> map = new HashMap<String, String>();
        // 开始和结束日期
        map.put("start_at", startAndEndDate[0]);
        map.put("end_at", startAndEndDate[1]);
        // 每页多少记录
        map.put("limit", "20");
        if(!bFirst){
            int lastId = getLastItemId();
            // Load more is only enabled after a first page with rows, so a cursor is normally
            // present; an id of 0 is left out of the query.
            if(lastId > 0){
                map.put("id", String.valueOf(lastId));
            }
        }
        // TypeToken captures the generic HttpResult<CommissionIncomeBean> type for Gson, which a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<HttpResult<CommissionIncomeBean>>(){}.getType();
        MCHttp<CommissionIncomeBean> http = new MCHttp<CommissionIncomeBean>(type, HttpConstant.API_COMMISSION_INCOME_LOG, map, "佣金收入明细", true, null) {
            @Override
            protected void _onSuccess(CommissionIncomeBean data, String sUserMessage, String sDevMessage, Object userData) {
                // A first page replaces the whole list, and its size decides whether load more and
                // header scrolling are allowed.
                if(bFirst){ // 刷新
                    if(data.rows.size() > 0){
                        // 第一页有数据才允许加载更多
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.detailList.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.detailList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                }else{  // 加载更多
                    // An empty later page only shows a toast; load more stays enabled, so pulling
                    // again repeats the same request.
                    if(data.rows.size() > 0){
                        mRecyclerViewAdapter.addAll(data.rows);
                    }else{  // 没有更多数据了
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                // Each callback ends in onHttpFinished or onNetError so that this request leaves
                // mHttpList.
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String sUserMessage, String sDevMessage, Object userData) {
                // The server's message is shown and the page is still revealed, keeping any rows
                // already loaded.
                MessageTipUtils.info(sUserMessage);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int status, String sMsg, Object userData) {
                // Only connection failures switch to the error view; other failures finish the
                // request and leave the list as it was.
                if (status == HttpErrorType.NetError) {  // 1：网络连接异常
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
