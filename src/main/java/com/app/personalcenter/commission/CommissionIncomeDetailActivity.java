/*
 * Shows one commission income record, fetched by the id passed in the intent extra "id". onCreate
 * sets up the title bar, hides the content and calls loadData, which issues a single GET in
 * loadDetail. The success callback fills the icon, type, signed commission, balance, date and
 * remark. Every outcome reports to onHttpFinished or onNetError, which share mHttpList to decide
 * when the loading dialog goes away and whether the content or the error view is shown.
 */
package com.app.personalcenter.commission;

import android.os.Bundle;
import android.view.View;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CommissionIncomeDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.commission.CommissionIncomeDetailBean;
import com.data.constant.HttpConstant;
import com.data.utils.CommissionUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommissionIncomeDetailActivity extends BaseFragmentActivity {
    int mDetailID;
    List<MCHttp<?>> mHttpList = new ArrayList<>(); // 当前页面有哪些网络请求在执行
    CommissionIncomeDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is still sent to the server as id=0.
        mDetailID = getIntent().getIntExtra("id", 0);

        mBinding = CommissionIncomeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("佣金收入详情");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 刚开始，默认不显示内容区域
        mBinding.content.setVisibility(View.GONE);

        loadData();
    }

    void loadData(){
        loadDetail();
    }

    // 每当有一个网络请求完成后，都删除掉该 http。只要 mHttpList 列表中有数据，说明就还有网络请求正在执行
    void onHttpFinished(MCHttp<?> http){
        mHttpList.remove(http);
        // Content becomes visible once nothing is pending, even after a code error, in which case
        // the fields keep whatever the layout gave them.
        if(mHttpList.size() == 0){
            dismissLoadDialog();
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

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
            // A ViewStub can be inflated only once, hence the cached binding.
            View errorView = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(errorView);
            // 重新加载
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    // Retry issues the same request with the same mDetailID.
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);
    }

    // 获取佣金收入详情
    void loadDetail(){
        showLoadDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(mDetailID));
        // TypeToken keeps the generic HttpResult<CommissionIncomeDetailBean> type for Gson.
        Type type = new TypeToken<HttpResult<CommissionIncomeDetailBean>>(){}.getType();
        MCHttp<CommissionIncomeDetailBean> http = new MCHttp<CommissionIncomeDetailBean>(type, HttpConstant.API_COMMISSION_INCOME_DETAIL, map, "佣金收入明细详情", true, null) {
            @Override
            protected void _onSuccess(CommissionIncomeDetailBean data, String sUserMessage, String sDevMessage, Object userData) {
                mBinding.icon.setImageResource(
                        CommissionUtils.getCommissionIncomeIcon(data.type));
                mBinding.tvType.setText(
                        CommissionUtils.getCommissionIncomeType(data.type));
                // Positive amounts get an explicit plus sign; zero and negative values are shown
                // exactly as Utils.intToMoney formats them.
                if(data.commission <= 0){
                    mBinding.tvCommission.setText(Utils.intToMoney(data.commission));
                }else{
                    mBinding.tvCommission.setText("+" + Utils.intToMoney(data.commission));
                }
                // after is the same field the list row shows as the withdrawable balance.
                mBinding.tvAmount.setText(Utils.intToMoney(data.after));
                mBinding.tvDate.setText(data.created_at);
                mBinding.tvRemark.setText(data.remark);
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String sUserMessage, String sDevMessage, Object userData) {
                MessageTipUtils.info(sUserMessage);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int status, String sMsg, Object userData) {
                // Only connection failures replace the content with the error view; other failures
                // still reveal the content.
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
