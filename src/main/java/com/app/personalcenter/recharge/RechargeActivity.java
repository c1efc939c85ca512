/*
 * Lets the user top up their balance by picking one of three fixed amounts or typing a custom one
 * in the last grid slot. It then requests an order preview and opens a pay dialog. Selection lives
 * in mAmountList, one RechargeAmountData per slot: setAmountChecked keeps at most one slot
 * checked, and the adapter redraws from the list. A custom amount is committed by
 * selectEditAmount, which is reached either from the keyboard Done broadcast sent by the adapter
 * or from a touch outside both the input and the grid buttons. After a successful payment, the
 * locally cached balance is raised and redrawn.
 */
package com.app.personalcenter.recharge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.R;
import com.app.databinding.ActivityRechargeBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.personalcenter.moneylog.MoneyLogActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.LoginUserInfoBean;
import com.data.bean.recharge.RechargePreviewBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// 余额充值
public class RechargeActivity extends BaseFragmentActivity implements View.OnClickListener {
    // UI
    ActivityRechargeBinding mBinding;
    // 适配器
    RechargeAmountRecyclerViewAdapter mRecyclerViewAdapter;

    // 充值金额列表
    List<RechargeAmountData> mAmountList = new ArrayList<>();

    // 广播
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Triggered by the Done key on the custom amount input; it commits the typed value
            // into the last slot.
            if (intent.getAction() == RechargeAmountRecyclerViewAdapter.RECHARGE_EDIT_DONE) {
                selectEditAmount();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI
        mBinding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 顶部标题栏
        final TitleViewNoneBinding bindingTitle = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, bindingTitle.tou);

        // 返回按钮
        bindingTitle.back.setOnClickListener(this);
        // 标题
        bindingTitle.title.setText("充值");

        // 注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, new IntentFilter(RechargeAmountRecyclerViewAdapter.RECHARGE_EDIT_DONE));

        // Clicks declared in the layout through data binding arrive at onClick below, which
        // handles back and the balance log button.
        mBinding.setClickListener(this);

        // 充值按钮
        mBinding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the selected slot. Amounts of 1,000,000 or more are refused, e.g. 999999
                // passes and 1000000 is rejected. No selection, or an amount of 0 from an unfilled
                // custom slot, falls through to the tip asking for a valid amount.
                int pos = getAmountSelectedPosition();
                if (pos != -1) {
                    RechargeAmountData data = mAmountList.get(pos);
                    // 充值金额上限
                    final long moneyMax = 1000000L;
                    if (data.amount >= moneyMax) {
                        MessageTipUtils.info("充值金额超出限制");
                        return;
                    }

                    if (data.amount > 0) {
                        // 提交充值金额到服务器等待支付
                        reqRechargePreview(data.amount);

                        return;
                    }
                }
                MessageTipUtils.info("请输入正确的充值金额");
            }
        });

        // 充值列表
        mBinding.amountList.setLayoutManager(new GridLayoutManager(this, 2));

        // recycleview适配器
        mRecyclerViewAdapter = new RechargeAmountRecyclerViewAdapter();
        mBinding.amountList.setAdapter(mRecyclerViewAdapter);
        // 点击事件
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.button, new BaseQuickAdapter.OnItemChildClickListener<RechargeAmountData>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RechargeAmountData, ?> adapter, @NonNull View view, int position) {
                // Tapping the last slot puts it into edit mode before checking it, so its onBind
                // shows the input and keyboard. Fixed slots are only checked.
                if (position == mAmountList.size() - 1) {
                    mAmountList.get(position).editing = true;
                    mRecyclerViewAdapter.notifyDataSetChanged();
                }
                setAmountChecked(position);
            }
        });

        // 金额列表
        mAmountList.add(new RechargeAmountData(100, true));
        mAmountList.add(new RechargeAmountData(500, false));
        mAmountList.add(new RechargeAmountData(1000, false));
        mAmountList.add(new RechargeAmountData(0, false));
        mRecyclerViewAdapter.submitList(mAmountList);

        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver added in onCreate so the local broadcast manager drops its
        // reference to this activity.
        super.onDestroy();
        // 注销广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    // 初始化界面
    protected void initView() {
        // Shows the cached user balance. It runs again after payment to redraw the raised value.
        LoginUserInfoBean info = DataUtils.getUserInfo();
        mBinding.tvScore.setText(Utils.intToMoney(info.money));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_moneylog) {
            // 余额明细
            startActivity(new Intent(this, MoneyLogActivity.class));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down with a focused view, a touch outside the edit text area hides the keyboard
        // and lets clearFocus decide whether to commit. The event is passed on afterwards so the
        // usual clicks still fire.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (v != null) {
                if (!ViewUtils.isEditTextArea(ev, v)) {
                    // 点了非输入区域就退出编辑模式
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    clearFocus(ev);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    // 点击了非输入区域触发
    void clearFocus(MotionEvent ev) {
        // A touch on any attached grid button skips the commit and leaves the change to that
        // button's click handler. A touch anywhere else commits the custom input.
        boolean bBtn = true;
        for (int i = 0; i < mRecyclerViewAdapter.getRecyclerView().getChildCount(); i++) {
            View button = mRecyclerViewAdapter.getRecyclerView().getChildAt(i).findViewById(R.id.button);
            if (button != null && ViewUtils.isViewArea(ev, button)) {
                bBtn = false;
                break;
            }
        }

        if (bBtn) {
            // 确认编辑
            selectEditAmount();
        }
    }

    // 判断编辑输入框里面的金额被选中了
    void selectEditAmount() {
        // Finds the input among the grid's attached rows. The result is null when the custom row
        // is not attached, and then nothing happens.
        final View editAmount = mRecyclerViewAdapter.getRecyclerView().findViewById(R.id.edit_amount);
        if (editAmount != null) {
            String str = ((EditText) editAmount).getText().toString();
            int amount = 0;
            if (!str.isEmpty()) {
                try {
                    // Text outside the int range, e.g. "3000000000", throws and is treated as 0.
                    amount = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                }
            }
            // An empty, zero or unreadable input leaves the list unchanged, and the slot stays in edit mode.
            if (amount > 0) {
                if (mAmountList.size() > 0) {
                    int pos = mAmountList.size() - 1;

                    // Writes into the last slot, which is the custom one, and leaves edit mode so
                    // onBind shows the amount as a selected label.
                    mAmountList.get(pos).amount = amount;
                    mAmountList.get(pos).editing = false;

                    // 刷新
                    mRecyclerViewAdapter.notifyDataSetChanged();

                    // 设置选中
                    setAmountChecked(pos);
                }
            }
        }
    }


    // 设置选中了哪个金额
    void setAmountChecked(int pos) {
        // Returns early when pos is already checked, which avoids a redundant redraw. Otherwise
        // every slot is cleared and pos is checked if it is in range; an out-of-range pos such as
        // -1 leaves nothing checked.
        if (getAmountSelectedPosition() == pos)
            return;

        for (int i = 0; i < mAmountList.size(); ++i) {
            mAmountList.get(i).checked = false;
        }
        if (pos >= 0 && pos < mAmountList.size()) {
            mAmountList.get(pos).checked = true;
        }

        // 刷新
        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    // 获取选中了哪个金额，返回该金额在列表里面的索引，返回-1则没有选中
    int getAmountSelectedPosition() {
        // Returns the first checked index, matching the single-selection rule setAmountChecked
        // keeps.
        for (int i = 0; i < mAmountList.size(); ++i) {
            if (mAmountList.get(i).checked)
                return i;
        }

        return -1;
    }

    // 提交充值金额到服务器等待支付
    void reqRechargePreview(final long amount) {
        // The preview request sends no parameters. The chosen amount is kept in the closure and
        // written into the result afterwards.
        showLoadDialog();
        Type dataType = new TypeToken<HttpResult<RechargePreviewBean>>() {
        }.getType();
        MCHttp<RechargePreviewBean> http = new MCHttp<RechargePreviewBean>(dataType, HttpConstant.API_RECHARGE_ORDER_PREVIEW, null, "充值预览", true, null) {
            @Override
            protected void _onSuccess(RechargePreviewBean result, String message, String code, Object cookie) {

                dismissLoadDialog();

                // Scales the yuan amount by 100 before the dialog receives it, e.g. 500 becomes
                // 50000.
                result.order_money = amount * 100;

                // 显示充值弹框
                RechargePayDialog dialog = new RechargePayDialog(getActivity(), result);
                dialog.setOnSuccessListener(new RechargePayDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess(int payType) {
                        // On payment success, order_money is added to the cached balance locally,
                        // without fetching it again, and initView redraws it.
                        DataUtils.getUserInfo().money += result.order_money;

                        // 重新加载页面
                        initView();
                    }
                });
                dialog.show();
            }

            @Override
            protected void _onCodeError(int errorCode, String message, String code, Object cookie) {
                dismissLoadDialog();
                MessageTipUtils.info(message);
            }

            @Override
            protected void _onError(int errorCode, String message, Object cookie) {
                // Other failures only close the loading dialog and show no tip.
                dismissLoadDialog();
            }
        };
        http.Post();
    }
}
