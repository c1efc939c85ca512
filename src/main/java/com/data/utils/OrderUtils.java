/*
 * Turns order and refund status codes into fixed Chinese labels through two independent switches
 * with no shared state.
 */
package com.data.utils;

public class OrderUtils {
    /**
     * Any code not listed, such as 60 or 5, leaves the initial empty string, so callers get ""
     * instead of a fallback label.
     */
    public static String GetRefundStatus(int refundStatus){
        String refund_status="";
        switch (refundStatus) {
            case 0:
                refund_status = "未申请退款";
                break;

            case 10:
                refund_status = "申请退款";
                break;

            case 20:
                refund_status = "等待买家退货";
                break;

            case 30:
                refund_status = "等待卖家收货";
                break;

            case 40:
                refund_status = "等待卖家退款";
                break;

            case 50:
                refund_status = "退款成功";
                break;

            case -10:
                refund_status = "已取消";
                break;

            case -20:
                refund_status = "已拒绝";
                break;
        }
        return refund_status;
    }
    /**
     * Among negative codes only -10 is handled, so -20 or any other unlisted status returns an
     * empty string.
     */
    public static String GetStatusName(int status){
        String status_name="";
        switch(status){
            case 0:
                status_name = "待支付";
                break;

            case 10:
                status_name = "待发货";
                break;

            case 20:
                status_name = "待收货";
                break;

            case 30:
                status_name = "已完成";
                break;

            case -10:
                status_name = "已取消";
                break;
        }
        return status_name;
    }
}
