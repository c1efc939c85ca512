package com.app.personalcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.custom.CustomActivity;
import com.app.custom.CustomMgrActivity;
import com.app.databinding.FragmentPersonalCenterBinding;
import com.app.fragment.BaseFragment;
import com.app.personalcenter.commission.CommissionActivity;
import com.app.personalcenter.dealertools.DealerCabinetActivity;
import com.app.personalcenter.dealertools.OrderVerificationActivity;
import com.app.personalcenter.incomedetail.IncomeDetailActivity;
import com.app.personalcenter.joinus.JoinUsActivity;
import com.app.personalcenter.mycardcoupon.MyCardCouponActivity;
import com.app.personalcenter.myinviter.MyInviterActivity;
import com.app.personalcenter.myreward.RewardListActivity;
import com.app.personalcenter.mysale.SaleListActivity;
import com.app.personalcenter.promotioncoupon.PromotionCouponActivity;
import com.app.personalcenter.promotioneffect.PromotionEffectActivity;
import com.app.personalcenter.promotionstatistics.PromotionStatisticsActivity;
import com.app.personalcenter.recharge.RechargeActivity;
import com.app.personalcenter.score.ScoreActivity;
import com.app.personalcenter.setting.AccountActivity;
import com.app.personalcenter.setting.SettingActivity;
import com.app.shouye.Beans.OrderCountsBean;
import com.app.shouye.address.AddressActivity;
import com.app.shouye.order.OrderActivity;
import com.app.shouye.shoucang.ShouCangActivity;
import com.app.trade.CollectionTradeActivity;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;
import com.data.bean.LoginResultBean;
import com.data.bean.LoginUserInfoBean;
import com.data.bean.dealertools.VerificationListCountBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.data.utils.RoleUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class PersonalCenterFragment extends BaseFragment {

    FragmentPersonalCenterBinding mBinding = null;
    LoginResultBean mUserInfoBean;

    /**
     * Covers tab switches done by show/hide, where onResume is not called again. Both refresh
     * requests run each time the page becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestUserInfo();
            this.reqVerificationListCount();
        }
    }

    /**
     * Covers returning from another activity. The isHidden check keeps a hidden tab from sending
     * requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            requestUserInfo();
            this.reqVerificationListCount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentPersonalCenterBinding.inflate(inflater, container, false);
        initView(mBinding);

        //注册广播
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(myActivityBroadcast, new IntentFilter("com.custom.user_center"));
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        //取消注册广播
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    /**
     * Listens for action "com.custom.user_center". Extra dwSendType 101 drives the
     * customer-service chat mark and 102 the user chat mark; any other type is ignored. A missing
     * lCount reads as 0 and hides the mark. Registered in onCreateView and unregistered in
     * onDestroy, and it writes to mBinding, so it needs the view to exist.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断广播的action
            if("com.custom.user_center".equals(intent.getAction())){
                int dwType = intent.getIntExtra("dwSendType", 0);
                if (dwType == 101) { //客服新消息
                    int lCount = intent.getIntExtra("lCount", 0);
                    mBinding.customNewChatMark.setVisibility( lCount > 0 ? View.VISIBLE : View.GONE );
                    LOG.info("个人中心","客服新消息" + Integer.toString(lCount));
                } else if (dwType == 102) { //用户新消息
                    int lCount = intent.getIntExtra("lCount", 0);
                    mBinding.userNewChatMark.setVisibility( lCount > 0 ? View.VISIBLE : View.GONE );
                    LOG.info("个人中心","用户新消息" + Integer.toString(lCount));
                }
            }
        }
    };

    /**
     * One listener routes every click by view id. UpdateUserInfo fills the page from locally
     * stored info before any network reply arrives.
     */
    protected void initView(FragmentPersonalCenterBinding binding) {
        binding.setClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked( v.getId() );
            }
        } );

        UpdateUserInfo();
    }

    /**
     * Maps each clickable view id to a screen. Some ids share a target: btn_join_us and
     * role_level_icon both open JoinUsActivity, and btn_recharge1 and btn_recharge2 both open
     * RechargeActivity.
     */
    public void onClicked( int resId ) {

        if (resId == R.id.ll_account ) { //账户安全
            startActivity(new Intent(getActivity(), AccountActivity.class));
        }
        else if( resId == R.id.btnCustomUser ){ //客服&用户
            startActivity(new Intent(getActivity(), CustomActivity.class));
        }
        else if( resId == R.id.layoutCustomer ){ //客户管理
            Intent intent = new Intent(getActivity(), CustomMgrActivity.class);
            startActivity(intent);
        }
        else if( resId == R.id.btn_shoucang ){ //我的收藏
            startActivity(new Intent(getActivity(), ShouCangActivity.class));
        }
        else if (resId == R.id.btn_address) {  //地址管理
            Intent intent = new Intent(getActivity(), AddressActivity.class);
            intent.putExtra("requestaddressid", false);
            startActivity(intent);
        }
        else if( resId == R.id.btn_setting){ //设置
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
        else if( resId == R.id.btn_myscore){ //我的积分
            startActivity(new Intent(getActivity(), ScoreActivity.class));
        }
        else if (resId == R.id.btn_invite_code) { //我的邀请码
            // Same activity as btn_myinviter. Only the "type" extra of 1 tells the two entries
            // apart.
            Intent intent = new Intent(getActivity(), MyInviterActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        }
        else if (resId == R.id.btn_myinviter){ //我的邀请人
            startActivity(new Intent(getActivity(), MyInviterActivity.class));
        }
        else if (resId == R.id.btn_collection_income){ //收款明细
            startActivity(new Intent(getActivity(), IncomeDetailActivity.class));
        }
        else if( resId == R.id.btn_commission){ //佣金
            startActivity(new Intent(getActivity(), CommissionActivity.class));
        }
        else if( resId == R.id.btn_join_us || resId == R.id.role_level_icon){ //加入我们
            startActivity(new Intent(getActivity(), JoinUsActivity.class));
        }
        else if( resId == R.id.btn_trade){ //交易
            startActivity(new Intent(getActivity(), CollectionTradeActivity.class));
        }
        else if( resId == R.id.btn_order_verification){ //订单核销
            startActivity(new Intent(getActivity(), OrderVerificationActivity.class));
        }
        else if( resId == R.id.btn_my_cabinet){ //我的柜子
            startActivity(new Intent(getActivity(), DealerCabinetActivity.class));
        }
        else if( resId == R.id.btn_coupons){ //我的卡券
            startActivity(new Intent(getActivity(), MyCardCouponActivity.class));
        }
        else if( resId == R.id.btn_sharecoupons){ //推广券
            startActivity(new Intent(getActivity(), PromotionCouponActivity.class));
        }
        else if( resId == R.id.btn_recharge1 || resId == R.id.btn_recharge2 ){ //充值
            startActivity(new Intent(getActivity(), RechargeActivity.class));
        }
        else if( resId == R.id.btn_promotion_effect ) { //推广效果
            startActivity(new Intent(getActivity(), PromotionEffectActivity.class));
        }
        else if( resId == R.id.btn_promotion_statistics ) { //推广统计
            startActivity(new Intent(getActivity(), PromotionStatisticsActivity.class));
        }
        else if( resId == R.id.btn_rights_instructions ) { //权益说明
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("title", "权益说明");
            int role = DataUtils.getUserInfo().role;
            // Role 0 is sent as 1, so role 0 opens .../equity_statement/1 and role 3 opens
            // .../equity_statement/3.
            intent.putExtra("url", String.format("http://api.shop.example/equity_statement/%d", role == 0 ? 1 : role));
            startActivity(intent);
        }
        else if( resId == R.id.btn_mysale) { //我的售卖
            startActivity(new Intent(getActivity(), SaleListActivity.class));
        }
        else if( resId == R.id.btn_myreward) { //我的打赏
            startActivity(new Intent(getActivity(), RewardListActivity.class));
        }
        else if(resId == R.id.layout_personal_order1){
            // Order tabs pass "type" as a String ("0" to "4"), not an int, so the receiver must
            // read a String extra. Tabs 1 to 4 match the badges set in updateOrderInfo: wait pay,
            // wait delivery, wait take, wait comment.
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
        else if(resId == R.id.layout_personal_order2){
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        }
        else if(resId == R.id.layout_personal_order3){
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        }
        else if(resId == R.id.layout_personal_order4){
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", "4");
            startActivity(intent);
        }
        else if(resId == R.id.layout_personal_order0){
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        }

    }

    /**
     * Renders from DataUtils.getUserInfo(), so it works before the first server response and after
     * each successful one.
     */
    private void UpdateUserInfo(){
        LoginUserInfoBean info = DataUtils.getUserInfo();
        Glide.with( x.app() ).load(info.avatar).error(R.drawable.default_headicon).into(mBinding.face);
        mBinding.tvName.setText( info.nickname );
        mBinding.tvId.setText( "ID:"+ info.id );
        mBinding.tvScore.setText("" + info.point);
        mBinding.tvMoney.setText( Utils.intToMoney(info.money ) );
        mBinding.roleLevelIcon.setImageResource(RoleUtils.getRoleLevelIcon(info.role));
        // Partner roles get the "_2" artwork with yellow #fffc00 labels. All other roles get the
        // default artwork with brown #b66200 labels.
        if (RoleUtils.isPartner(info.role)) {
            mBinding.roleInfoBg.setImageResource(R.drawable.role_level_info_bg_2);
            mBinding.btnRightsInstructionsIcon.setImageResource(R.drawable.personal_btn_authenticationnote_2);
            mBinding.btnPromotionEffectIcon.setImageResource(R.drawable.personal_btn_promotioneffect_2);
            mBinding.btnPromotionStatisticsIcon.setImageResource(R.drawable.personal_btn_promotiondata_2);
            mBinding.btnRightsInstructionsName.setTextColor(Color.parseColor("#fffc00"));
            mBinding.btnPromotionEffectName.setTextColor(Color.parseColor("#fffc00"));
            mBinding.btnPromotionStatisticsName.setTextColor(Color.parseColor("#fffc00"));
        } else {
            mBinding.roleInfoBg.setImageResource(R.drawable.role_level_info_bg);
            mBinding.btnRightsInstructionsIcon.setImageResource(R.drawable.personal_btn_authenticationnote);
            mBinding.btnPromotionEffectIcon.setImageResource(R.drawable.personal_btn_promotioneffect);
            mBinding.btnPromotionStatisticsIcon.setImageResource(R.drawable.personal_btn_promotiondata);
            mBinding.btnRightsInstructionsName.setTextColor(Color.parseColor("#b66200"));
            mBinding.btnPromotionEffectName.setTextColor(Color.parseColor("#b66200"));
            mBinding.btnPromotionStatisticsName.setTextColor(Color.parseColor("#b66200"));
        }
        if (info.role == 0) {
            mBinding.btnPromotionEffect.setVisibility(View.GONE);
            mBinding.btnPromotionStatistics.setVisibility(View.GONE);
        } else {
            mBinding.btnPromotionEffect.setVisibility(View.GONE);
            mBinding.btnPromotionStatistics.setVisibility(View.GONE);
        }
        // The dealer tools panel is shown only for roles that RoleUtils.isDealer accepts.
        if (RoleUtils.isDealer(info.role)) {
            mBinding.llDealerTools.setVisibility(View.VISIBLE);
            if (info.role == 3 || info.role == 6) {
                mBinding.btnAreaCabinet.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnAreaCabinet.setVisibility(View.GONE);
            }
            mBinding.btnAreaCabinet.setVisibility(View.GONE); //区域柜始终隐藏
        } else {
            mBinding.llDealerTools.setVisibility(View.GONE);
        }
        // This method only ever shows the customer management entry, for users whose is_kefu is
        // above zero. It never hides it.
        if (DataUtils.getUserInfo().is_kefu > 0) {
            mBinding.layoutCustomer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts are shown as plain numbers, zero included. This runs only after a successful user
     * info request has set mUserInfoBean.
     */
    private void updateCouponCount() {
        mBinding.tvMyCouponCount.setText("" + mUserInfoBean.coupon_item_count);
        mBinding.tvPromotionCouponCount.setText("" + mUserInfoBean.couponpro_count);
    }

    /**
     * Every badge is reset to INVISIBLE first, so a count that dropped to zero clears its old
     * number. Then only counts above zero are shown. The order0 badge is never made visible here.
     * A null order block leaves the badges as they were.
     */
    public void updateOrderInfo(){
        OrderCountsBean orderCountsBean = mUserInfoBean.order;
        if(orderCountsBean != null){
            mBinding.personalOrder0Num.setVisibility(View.INVISIBLE);
            mBinding.personalOrder1Num.setVisibility(View.INVISIBLE);
            mBinding.personalOrder2Num.setVisibility(View.INVISIBLE);
            mBinding.personalOrder3Num.setVisibility(View.INVISIBLE);
            mBinding.personalOrder4Num.setVisibility(View.INVISIBLE);

            if(orderCountsBean.getWait_pay_count()>0){
                mBinding.personalOrder1Num.setVisibility(View.VISIBLE);
                mBinding.personalOrder1Num.setText(""+orderCountsBean.getWait_pay_count());
            }
            if(orderCountsBean.getWait_delivery_count()>0){
                mBinding.personalOrder2Num.setVisibility(View.VISIBLE);
                mBinding.personalOrder2Num.setText(""+orderCountsBean.getWait_delivery_count());
            }
            if(orderCountsBean.getWait_take_count()>0){
                mBinding.personalOrder3Num.setVisibility(View.VISIBLE);
                mBinding.personalOrder3Num.setText(""+orderCountsBean.getWait_take_count());
            }
            if(orderCountsBean.getWait_comment_count()>0){
                mBinding.personalOrder4Num.setVisibility(View.VISIBLE);
                mBinding.personalOrder4Num.setText(""+orderCountsBean.getWait_comment_count());
            }
        }
    }

    // 向服务器请求更新用户信息
    private void requestUserInfo(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("channel", AppUtils.getChannelName());
        // The version code goes in as text because the params map holds only String values.
        params.put("versioncode", "" + AppUtils.getVersionCode());
        Type returntype = new TypeToken<HttpResult<LoginResultBean>>(){}.getType();
        // The error callbacks are empty, so after a failed request the page keeps whatever it last
        // showed.
        new MCHttp<LoginResultBean>(returntype, HttpConstant.API_USER_INFO_GET, params, "获取用户信息", true, null) {
            @Override
            protected void _onCodeError(int code, String msg, String extra, Object data) {

            }

            @Override
            protected void _onError(int code, String msg, Object data) {

            }

            @Override
            protected void _onSuccess(LoginResultBean loginResultBean, String msg, String extra, Object data) {
                mUserInfoBean = loginResultBean;
                // Copies the current session token into the response bean before it is stored, so
                // the stored record carries it.
                mUserInfoBean.SetToken(HttpCom.getToken());
                // Persisted before UpdateUserInfo runs, because that method reads from
                // DataUtils.getUserInfo() rather than from mUserInfoBean.
                DataUtils.setPersistentUserInfo(mUserInfoBean);
                UpdateUserInfo();
                updateCouponCount();
                updateOrderInfo();
            }
        }.Get();
    }

    void reqVerificationListCount() {
        Type returntype = new TypeToken<HttpResult<VerificationListCountBean>>(){}.getType();
        // No parameters are sent. As with the user info request, failures leave the badge
        // unchanged.
        new MCHttp<VerificationListCountBean>(returntype, HttpConstant.API_ORDER_VERIFICATION_COUNT, null, "获取待核销订单数量", true, null) {
            @Override
            protected void _onCodeError(int code, String msg, String extra, Object data) {

            }

            @Override
            protected void _onError(int code, String msg, Object data) {

            }

            @Override
            protected void _onSuccess(VerificationListCountBean bean, String msg, String extra, Object data) {
                // The badge caps at two digits: 42 shows "42" and 150 shows "99+". A count of 0 or
                // less hides it with INVISIBLE, which keeps its layout space.
                if (bean.count > 0) {
                    mBinding.tvVerificationListCount.setVisibility(View.VISIBLE);
                    if (bean.count > 99) {
                        mBinding.tvVerificationListCount.setText("99+");
                    } else {
                        mBinding.tvVerificationListCount.setText("" + bean.count);
                    }
                } else {
                    mBinding.tvVerificationListCount.setVisibility(View.INVISIBLE);
                }
            }
        }.Get();
    }
}
