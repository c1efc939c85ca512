/*
 * Mutable state for one recharge grid slot: an amount in yuan plus checked and editing flags, read
 * and written by both the activity and the adapter.
 */
package com.app.personalcenter.recharge;

public class RechargeAmountData {
    // 金额，单位 元
    public long amount;
    // 是否选中
    public boolean checked;
    // 正在编辑自定义金额
    public boolean editing;

    public RechargeAmountData(long amount, boolean checked) {
        this.amount = amount;
        this.checked = checked;
    }
}
