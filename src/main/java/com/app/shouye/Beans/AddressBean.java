/*
 * Shipping address that can travel through a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances from a parcel. It
 * holds region ids and names from province down to town, plus a separate province/city/county trio
 * for a product's ship-from place. After construction, only the four region names can be changed.
 */
package com.app.shouye.Beans;

import android.os.Parcel;
import android.os.Parcelable;

//收货地址
public class AddressBean implements Parcelable {
    private int id;//地址ID
    private String contact;//联系人
    private String mobile;//联系电话
    private int province_id;//省ID
    private String province_name;//省
    private int city_id;//市ID
    private String city_name;//市
    private int county_id;//区县ID
    private String county_name;//区县
    private int town_id;//乡镇ID
    private String town_name;//乡镇
    private String address;//详细地址
    private int is_default;//是否默认 1是
    private int type;//类型 1公司 2家 0未设
    /**
     * Unlike province_name and the other region fields, these three are plain names with no ids.
     */
    private String province;//省(商品发货地)
    private String city;//市(商品发货地)
    private String county;//区县(商品发货地)

    /**
     * Leaves every int at 0 and every string null; it lets instances exist without a parcel.
     */
    public AddressBean() {
    }

    /**
     * Must read the same types in the same sequence as writeToParcel, because a Parcel has no
     * field names. Swapping or inserting one read shifts every later value; for example, reading
     * mobile before contact would swap the two strings.
     */
    protected AddressBean(Parcel in) {
        id = in.readInt();
        contact = in.readString();
        mobile = in.readString();
        province_id = in.readInt();
        province_name = in.readString();
        city_id = in.readInt();
        city_name = in.readString();
        county_id = in.readInt();
        county_name = in.readString();
        town_id = in.readInt();
        town_name = in.readString();
        address = in.readString();
        is_default = in.readInt();
        type = in.readInt();
        province = in.readString();
        city = in.readString();
        county = in.readString();
    }

    /**
     * A field added here has to be added at the same position in the Parcel constructor, or
     * unparcelling misreads the rest of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(contact);
        dest.writeString(mobile);
        dest.writeInt(province_id);
        dest.writeString(province_name);
        dest.writeInt(city_id);
        dest.writeString(city_name);
        dest.writeInt(county_id);
        dest.writeString(county_name);
        dest.writeInt(town_id);
        dest.writeString(town_name);
        dest.writeString(address);
        dest.writeInt(is_default);
        dest.writeInt(type);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static field that Android looks up to unparcel this type; newArray supports typed arrays.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    /**
     * Setters exist only for the four region names, so a caller can replace display names while
     * the matching ids stay unchanged.
     */
    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getCounty_id() {
        return county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public int getTown_id() {
        return town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getAddress() {
        return address;
    }

    public int getType() {
        return type;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }
}
