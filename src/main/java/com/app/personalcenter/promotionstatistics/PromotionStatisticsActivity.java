/*
 * Shows promotion statistics for a chosen date range. The range is set either by the radio tabs or
 * by a start-date picker that chains into an end-date picker. The choice is stored in the two
 * Calendar fields, and every change calls QueryStatistics, which formats both dates, shows them
 * and sends one GET. Each sent request is kept in mHttpList until its callback runs.
 * onHttpFinished restores the normal layout once that list is empty. onNetError cancels the other
 * requests and swaps in a retry view whose button runs loadData again.
 */
package com.app.personalcenter.promotionstatistics;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.ActivityPromotionStatisticsBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.PromotionStatisticsBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PromotionStatisticsActivity extends BaseFragmentActivity implements View.OnClickListener {

    ActivityPromotionStatisticsBinding mBinding;// 绑定控件

    TextView mDateView;// 日期显示框

    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Both ends start at the current time, and only their day matters, because QueryStatistics
     * formats them as yyyy-MM-dd.
     */
    Calendar mFilterStartTime = Calendar.getInstance();// 开始时间
    Calendar mFilterEndTime = Calendar.getInstance();// 结束时间

    /**
     * Requests still in flight; an empty list is the signal that loading is over, so every
     * callback path must remove its own request.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();// Http对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPromotionStatisticsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleView = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleView.tou);
        titleView.back.setOnClickListener(this);
        titleView.title.setText("推广统计");
        initView(mBinding);

        // Only the start picker is opened here; its callback opens the end picker, and only
        // choosing an end date sends the query.
        mBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowFilterStartTime();
            }
        });

    }

    /**
     * Called for every outcome except a network error; the loading dialog is dismissed only when
     * the last tracked request is removed, and a previously shown error view is hidden again.
     */
    void onHttpFinished(MCHttp<?> http)
    {
        mHttpList.remove(http);

        if( mHttpList.size() == 0)
        {
            dismissLoadDialog();
            mBinding.llNormal.setVisibility(View.VISIBLE);
            if( mNetErrorBinding != null )
            {
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * One network failure aborts the whole batch, so requests still running are cancelled and
     * forgotten and cannot later call onHttpFinished against an empty list.
     */
    void onNetError(MCHttp<?> http)
    {
        mHttpList.remove(http);
        for(MCHttp<?> cur:mHttpList)
        {
            cur.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the error binding is created on the first
        // failure and reused on later ones.
        if( mNetErrorBinding == null )
        {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.getViewStub().inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The normal layout is not shown here; it comes back through onHttpFinished
                    // when the retried request completes.
                    mNetErrorBinding.getRoot().setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llNormal.setVisibility(View.GONE);
    }

    /**
     * 初始化布局
     */
    protected void initView(ActivityPromotionStatisticsBinding binding) {
        binding.setClickListener(this);

        mDateView = binding.tvDate;

        binding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId ) {

                // Each range ends now. Today gives start = end = now, and yesterday moves both
                // back 24 hours. Three days starts 2 days back, so with today as day D it covers
                // D-2 to D, three dates. Seven days starts 6 days back, covering D-6 to D.
                long start_time = 0;
                long end_time = System.currentTimeMillis();// 默认结束时间为现在
                if( checkedId == R.id.btn_today ) {
                    start_time = end_time;
                } else if( checkedId == R.id.btn_yesterday ) {
                    start_time = end_time - TimeUnit.DAYS.toMillis(1);
                    end_time = start_time;// 结束时间等于开始时间
                } else if( checkedId == R.id.btn_day3 ) {
                    start_time = end_time - TimeUnit.DAYS.toMillis(2);
                } else if( checkedId == R.id.btn_day7 ) {
                    start_time = end_time - TimeUnit.DAYS.toMillis(6);
                } else {
                    // For any other checked id, start_time keeps its initial 0 and end_time is
                    // also set to 0, so both calendars point at the epoch.
                    end_time = 0;
                }

                mFilterStartTime.setTimeInMillis(start_time);
                mFilterEndTime.setTimeInMillis(end_time);

                QueryStatistics();
            }
        });

        // The first load covers today only and is sent before any tab has fired its listener.
        long now_time = System.currentTimeMillis();
        mFilterStartTime.setTimeInMillis(now_time);
        mFilterEndTime.setTimeInMillis(now_time);

        QueryStatistics();
    }

    @Override
    public void onClick(View v) {
        if( v.getId() == R.id.back ) {
            finish();
        }
    }

    /**
     * 加载数据
     */
    void loadData()
    {
        QueryStatistics();
    }

    /**
     * 发送请求
     */
    public void QueryStatistics() {

        // Formatting uses the default time zone and drops the time of day, and the same strings
        // are both displayed and sent; nothing checks that the start comes before the end.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strStartDate = sdf.format(mFilterStartTime.getTimeInMillis());
        String strEndDate = sdf.format(mFilterEndTime.getTimeInMillis());

        mDateView.setText(strStartDate + "~" + strEndDate);

        showLoadDialog();

        Map<String, String> params = new HashMap<>();//请求的参数
        params.put("start_at", strStartDate);
        params.put("end_at", strEndDate);

        Type type = new TypeToken<HttpResult<PromotionStatisticsBean>>(){}.getType();
        // The response is parsed through the TypeToken as an HttpResult wrapping the bean; each
        // override ends in onHttpFinished or onNetError so mHttpList drains.
        MCHttp<PromotionStatisticsBean> request = new MCHttp<PromotionStatisticsBean>(type, HttpConstant.API_PROMOTION_STATISTICS, params, "推广数据统计", true, null) {
            @Override
            protected void _onSuccess(PromotionStatisticsBean bean, String jsonString, String msg, Object tag) {

                // 显示控件赋值
                mBinding.tvOrderNum.setText(String.valueOf(bean.order_num));
                mBinding.tvOrderAmount.setText("￥" + Utils.intToMoney(bean.order_money));
                mBinding.tvCommission.setText("￥" + Utils.intToMoney(bean.commission));

                // 佣金与购物金额的占比
                if( bean.order_money > 0 && bean.commission > 0 ) {
                    // The guard avoids division by zero and shows "0%" when either value is zero
                    // or negative. For example, commission 150 and order_money 1000 give 0.15,
                    // which "#.##%" renders as "15%"; 1 and 3 give "33.33%".
                    double ratio = (double)bean.commission / (double)bean.order_money;
                    DecimalFormat decimalFormat = new DecimalFormat("#.##%");// 保留两位小数点后的百分比
                    String strPercent = decimalFormat.format(ratio);
                    mBinding.tvCommssionRatio.setText(strPercent);
                } else {
                    mBinding.tvCommssionRatio.setText("0%");
                }


                mBinding.tvClickNum.setText(String.valueOf(bean.click_num));
                mBinding.tvBuyerNum.setText(String.valueOf(bean.buyer_num));
                mBinding.tvCouponproFetchNum.setText(String.valueOf(bean.couponpro_fetch_num));
                mBinding.tvCouponproUseNum.setText(String.valueOf(bean.couponpro_use_num));
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String errMsg, String errTip, Object tag) {
                // A server error code only shows its message and still counts as finished, so the
                // previous figures stay on screen.
                MessageTipUtils.info(errMsg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String errMsg, Object tag) {
                // Only NetError switches to the retry view; every other failure just ends the
                // loading state.
                if( errorCode == HttpErrorType.NetError )
                {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        request.Get();
        // The request is tracked right after it is started, so onHttpFinished can count it.
        mHttpList.add(request);
    }

    /**
     * 显示日期选择控件-开始时间
     */
    public void ShowFilterStartTime()
    {
        // The picker opens at the current start date; on confirm the start is stored before the
        // end picker appears.
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor( R.color.colorPrimary, getActivity().getTheme() ))
                .setTitleStringId("选择开始时间")
                .setCurrentMillseconds(mFilterStartTime.getTimeInMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

                        mFilterStartTime.setTimeInMillis(millseconds);

                        // 日期选择框2
                        ShowFilterEndTime();
                    }
                })
                .build();

        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }

    /**
     * 显示日期选择控件-结束时间
     */
    public void ShowFilterEndTime()
    {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(com.jzxiang.pickerview.data.Type.YEAR_MONTH_DAY)
                .setThemeColor(getResources().getColor( R.color.colorPrimary, getActivity().getTheme() ))
                .setTitleStringId("选择结束时间")
                .setCurrentMillseconds(mFilterEndTime.getTimeInMillis())
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The start chosen in the previous picker is kept, and the new pair is
                        // queried right away.
                        mFilterEndTime.setTimeInMillis(millseconds);
                        QueryStatistics();
                    }
                })
                .build();

        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month_day");
    }
}
