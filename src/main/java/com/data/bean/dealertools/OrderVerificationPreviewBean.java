/*
 * Holds one order awaiting verification: its delivery code, order number, payment time and shop
 * id, and the list of items with their sku and spec strings.
 */
package com.data.bean.dealertools;

import java.util.List;

public class OrderVerificationPreviewBean {

    public String delivery_code;
    public String order_sn;
    public String paid_at;
    public int id;
    public int shop_id;
    public List<Product> products;

    public static class Product {

        public int id;
        public int order_id;
        public String product_image;
        public String product_name;
        public String spec_name_list;
        public String spec_id_list;
        /**
         * Unlike CabinetOrderDetailBean.Product, this Product has no refund_status field.
         */
        public int sku_id;
        public int product_id;
        public int product_num;
    }
}
