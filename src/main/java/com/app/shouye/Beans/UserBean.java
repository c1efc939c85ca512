/*
 * Read-only holder for the paying user's balance, kept as a long.
 */
package com.app.shouye.Beans;

//支付用户
public class UserBean {
    private long money;//余额

    public long getMoney() {
        return money;
    }
}
