/*
 * Editable per-item product rating draft for an order, writable to a Parcel. It holds product
 * fields, a rating type, text, a growable list of image strings and a picking-images flag. The
 * Parcel constructor and writeToParcel mirror each other field by field, so both must change
 * together.
 */
package com.app.shouye.Beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

//订单商品评价
public class CommentsBean implements Parcelable {
    private int id;//订单商品id
    private int order_id;//订单id
    private String product_name;//商品名称
    private String product_image;//商品图片
    private int type;//评价类型 1差评 2中评 3好评 0未选
    private String info;//评价内容
    /**
     * Created at declaration so that addImg and readStringList always have a list to work on.
     */
    private List<String> imgList = new ArrayList<>();//评价图片
    private boolean bChoose = false;//正在选择图片

    public CommentsBean() {
    }

    protected CommentsBean(Parcel in) {
        id = in.readInt();
        order_id = in.readInt();
        product_name = in.readString();
        product_image = in.readString();
        type = in.readInt();
        info = in.readString();
        // readStringList fills the existing list instead of returning a new one, which is why
        // imgList must already exist here.
        in.readStringList(imgList);
        // The boolean travels as one byte: it is written as 1 or 0 and read back as true for any
        // non-zero value.
        bChoose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(order_id);
        dest.writeString(product_name);
        dest.writeString(product_image);
        dest.writeInt(type);
        dest.writeString(info);
        dest.writeStringList(imgList);
        dest.writeByte((byte) (bChoose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
        @Override
        public CommentsBean createFromParcel(Parcel in) {
            return new CommentsBean(in);
        }

        @Override
        public CommentsBean[] newArray(int size) {
            return new CommentsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getImgList() {
        return imgList;
    }

    /**
     * Appends at the end, so image order follows the order of additions; there is no duplicate or
     * size check.
     */
    public void addImg(String img) {
        imgList.add(img);
    }

    /**
     * Removes by position and shifts later images left; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void removeImg(int index) {
        imgList.remove(index);
    }

    public boolean isbChoose() {
        return bChoose;
    }

    public void setbChoose(boolean bChoose) {
        this.bChoose = bChoose;
    }
}
