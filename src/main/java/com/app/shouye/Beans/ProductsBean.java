package com.app.shouye.Beans;

//订单商品
public class ProductsBean {
    //    id	int	是	订单商品id
//    order_id	int	是	订单id
    private int activity_id;//活动ID
    /**
     * 0 when no after-sale request exists, since an int has no null.
     */
    private int aftersale_id;//售后申请ID
//    product_id	int	是	商品ID
//    sku_id	int	是	商品规格组合ID
//    product_name	string	是	商品名称
//    product_image	string	是	商品图片
//    refund_status	int	是	退款状态
//    is_comment	int	是	评论状态
//    product_num	int	是	购买数量
//    price	int	是	单价
//    original_price	int	是	市场价
//    total_money	int	是	商品总额
//    pay_money	int	是	支付金额
//    discount_money	int	是	优惠总金额
//    spec_id_list	string	是	商品规格id
//    spec_name_list	string	是	商品规格名称

    private int id;//订单商品id
    /**
     * The fields from here to spec_name_list have getters but no setters. They change only through
     * direct field access.
     */
    private int order_id;//订单id
    private int product_id;//商品ID
    private int sku_id;//商品规格组合ID
    private String product_name;//商品名称
    private String product_image;//商品图片
    /**
     * 1 means in after-sale and 2 means not eligible. A value never set reads as 0, which is the
     * case the note calls NULL (eligible).
     */
    private int refund_status;//退款状态1售后中 2不可售后 可售后NULL
    /**
     * Starts at -1, so a value never set can be told apart from 0 (no comment) and 1 (commented).
     */
    private int is_comment=-1;//评价状态 是否评论 0否 1是 评论状态Null
    private int product_num;//购买数量
    private long price;//单价
    private long original_price;//市场价
    private long total_money;//商品总额
    private long pay_money;//支付金额
    private long discount_money;//优惠总金额
    private String spec_id_list;//商品规格id
    private String spec_name_list;//商品规格名称

    /**
     * name, image and num are a second set of fields, apart from product_name, product_image and
     * product_num. Each is filled only where its own key is given.
     */
    private String name;//商品名称
    private String image;//商品图片
    private long num;//商品数量

    //选择数目特有字段
    private boolean bSelected = false;
    /**
     * Picking state kept on the bean itself. It starts unselected with nothing chosen. Nothing
     * here keeps chooseNum within product_num.
     */
    private int chooseNum = 0; // 已选择数量




    //选择数目特有字段的方法
    public boolean isbSelected() {
        return bSelected;
    }

    public void setbSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }


    public int getId() {
        return id;
    }

    public int getOrder_id() {
        return order_id;
    }



    public int getActivity_id() {
        return activity_id;
    }

    public int getAftersale_id() {
        return aftersale_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public int getProduct_num() {
        return product_num;
    }

    public long getPrice() {
        return price;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public long getTotal_money() {
        return total_money;
    }

    public long getPay_money() {
        return pay_money;
    }

    public long getDiscount_money() {
        return discount_money;
    }

    public String getSpec_id_list() {
        return spec_id_list;
    }

    public String getSpec_name_list() {
        return spec_name_list;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getNum() {
        return num;
    }
}
