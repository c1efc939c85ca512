/*
 * Wraps a single int count, which is 0 until assigned.
 */
package com.data.bean.dealertools;

public class VerificationListCountBean {

    public int count;
}
