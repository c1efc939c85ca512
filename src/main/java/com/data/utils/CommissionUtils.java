/*
 * Maps integer codes from commission and withdrawal records to display values: one income type
 * code selects both a drawable icon and a fixed Chinese label, and a separate set of withdrawal
 * status codes selects a status label. Each lookup is a plain switch with no shared state. Any
 * code outside the listed cases gets a default entry instead of failing.
 */
package com.data.utils;

import com.app.R;

public class CommissionUtils {
    public static int getCommissionIncomeIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.commission_income_icon_1;

            case 2:
                return R.drawable.commission_income_icon_2;

            case 3:
                return R.drawable.commission_income_icon_3;

            case 4:
                return R.drawable.commission_income_icon_4;

            case 5:
                return R.drawable.commission_income_icon_5;

            case 6:
                return R.drawable.commission_income_icon_6;

            case 7:
                return R.drawable.commission_income_icon_7;

            case 0:
            // Type 0 and any unlisted type, such as 8 or -1, share the level-0 icon, which matches
            // the fallback label chosen in getCommissionIncomeType.
            default:
                return R.drawable.commission_income_icon_0;
        }
    }

    public static String getCommissionIncomeType(int type) {
        String text;
        switch (type) {
            case 1:
                text = "销售提成";
                break;

            case 2:
                text = "邀请奖励";
                break;

            case 3:
                text = "平台销售分佣";
                break;

            case 4:
                text = "团队推广奖";
                break;

            case 5:
                text = "提现";
                break;

            case 6:
                text = "提现失败";
                break;

            case 7:
                text = "茶柜收入";
                break;

            case 0:
            default:
                text = "其他";
        }

        return text;
    }

    public static String getWithdrawStatus(int status) {
        String text;
        switch (status) {
            case 0:
                text = "待审核";
                break;

            case 10:
                text = "转账中";
                break;

            case 20:
                text = "转账成功";
                break;

            case -10:
                text = "已取消";
                break;

            case -20:
                text = "已拒绝";
                break;

            case -30:
                text = "转账失败";
                break;

            // Status codes are spaced ten apart, so a value between them, such as 5 or 15, gets
            // the generic fallback label.
            default:
                text = "其他";
        }

        return text;
    }
}
