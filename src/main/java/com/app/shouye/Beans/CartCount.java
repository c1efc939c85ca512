/*
 * Read-only holder for the cart item count, stored as a long.
 */
package com.app.shouye.Beans;

//购物车数量
public class CartCount {
    private long count;//数量

    public long getCount() {
        return count;
    }
}
