package com.lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用于跳转应用市场，按渠道或手机品牌匹配对应的应用市场，匹配不到时尝试已安装的其他应用市场。
 */
public class MarketTools {
    /**
     * 应用市场包名常量
     */
    public static class PACKAGE_NAME {
        /**华为应用市场包名**/
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        /**荣耀应用市场包名**/
        public static final String HONOR_PACKAGE_NAME = "com.hihonor.appmarket";
        /**三星应用商店包名**/
        public static final String SAMSUNGAPPS_PACKAGE_NAME = "com.sec.android.app.samsungapps";
        /**百度应用市场包名**/
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        /**百度91应用市场包名**/
        public static final String BAIDU_91_PACKAGE_NAME = "com.dragon.android.pandaspace";
        /**安智应用商店**/
        public static final String ANZHI_PACKAGE_NAME = "cn.goapk.market";
        /**小米应用市场**/
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        /**腾讯应用宝**/
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        /**oppo应用市场**/
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        /**oppo应用市场**/
        public static final String OPPO_HEYTAP_PACKAGE_NAME = "com.heytap.market";
        /**vivo应用市场**/
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        /**联想应用市场**/
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        /**360手机助手**/
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        /**应用汇商店**/
        public static final String APPCHINA_PACKAGE_NAME = "com.yingyonghui.market";
        /**搜狗商店**/
        public static final String SOGOU_PACKAGE_NAME = "com.sogou.androidtool";
        /**木蚂蚁商店**/
        public static final String LIQUCN_PACKAGE_NAME = "com.liqucn.android";
        /**酷派商店**/
        public static final String COOLPAD_PACKAGE_NAME = "com.yulong.android.coolmart";
        /**中兴应用商店**/
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        /**努比亚应用商店**/
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        /**金立应用商店**/
        public static final String GIONEE_PACKAGE_NAME = "com.gionee.aora.market";
        /**魅族应用商店**/
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        /**卓易应用**/
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        /**豌豆荚包名**/
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phoenix2";
        /**PP助手包名**/
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        /**美图加包名**/
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        /**google play市场的统一包名**/
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";

    }

    /**
     * 手机品牌常量
     */
    public static class BRAND {
        /**
         * The values are upper case and are compared with Build.BRAND after startMarketAuto
         * upper-cases it with Locale.ROOT, so the case a device reports does not matter.
         */
        public static final String HUAWEI_BRAND = "HUAWEI";// 华为手机品牌
        public static final String XIAOMI_BRAND = "XIAOMI";// 小米品牌
        public static final String GOOGLE_BRAND = "GOOGLE";// 谷歌品牌
        public static final String LENOVO_BRAND = "LENOVO";// 联想手机品牌
        public static final String ZTE_BRAND = "ZTE";// 中兴手机品牌
        public static final String MEIZU_BRAND = "MEIZU";// 魅族手机品牌
        public static final String VIVO_BRAND = "VIVO";// vivo品牌
        public static final String OPPO_BRAND = "OPPO";// oppo品牌
        public static final String HONOR_BRAND = "HONOR";// 荣耀品牌
        public static final String SONY_BRAND = "SONY";// sony品牌
        public static final String MEITU_BRAND = "MEITU";// 美图品牌
        public static final String HTC_BRAND = "HTC";// HTC品牌
        public static final String ONE_PLUS_BRAND = "ONEPLUS";// 一加品牌
        public static final String ZUK_BRAND = "ZUK";// zuk手机
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";// 小辣椒品牌
        public static final String QH360_BRAND = "360";// 360品牌
        public static final String NIUBIA_BRAND = "NUBIA";// 努比亚nubia_redmagic
    }

    /**
     * The app package is appended right after "id=" to form the full details URI.
     */
    private static final String schemaUrl = "market://details?id=";

    /**
     * Created on the first getInstance call and then reused; the class keeps no other instance
     * state, so every call behaves the same whichever instance runs it.
     */
    private static MarketTools tools;

    public static MarketTools getInstance() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    /**
     * 根据渠道打开对应的应用市场
     */
    public boolean startMarketByChannel(Context context) {
        String packageName = context.getPackageName();
        // The channel comes from the manifest "channel" meta-data through AppUtils and is matched
        // below by exact, case-sensitive comparison.
        String channel = AppUtils.getChannelName();
        List<String> marketList = new ArrayList<>();
        if (channel.equals("huawei")) {
            marketList.add(PACKAGE_NAME.HUAWEI_PACKAGE_NAME);
        } else if (channel.equals("honor")) {
            marketList.add(PACKAGE_NAME.HONOR_PACKAGE_NAME);
        } else if (channel.equals("xiaomi")) {
            marketList.add(PACKAGE_NAME.XIAOMI_PACKAGE_NAME);
        } else if (channel.equals("oppo")) {
            marketList.add(PACKAGE_NAME.OPPO_PACKAGE_NAME);
        } else if (channel.equals("vivo")) {
            marketList.add(PACKAGE_NAME.VIVO_PACKAGE_NAME);
        } else if (channel.equals("flyme")) {
            marketList.add(PACKAGE_NAME.MEIZU_PACKAGE_NAME);
        } else if (channel.equals("samsung")) {
            marketList.add(PACKAGE_NAME.SAMSUNGAPPS_PACKAGE_NAME);
        } else if (channel.equals("lenovo")) {
            marketList.add(PACKAGE_NAME.LIANXIANG_PACKAGE_NAME);
        } else if (channel.equals("baidu")) {
            // Channels with two entries try both in order, so the second store is tried only if
            // opening the first one throws.
            marketList.add(PACKAGE_NAME.BAIDU_PACKAGE_NAME);
            marketList.add(PACKAGE_NAME.BAIDU_91_PACKAGE_NAME);
        } else if (channel.equals("tencent")) {
            marketList.add(PACKAGE_NAME.TENCENT_PACKAGE_NAME);
        } else if (channel.equals("c360")) {
            marketList.add(PACKAGE_NAME.QH360_PACKAGE_NAME);
        } else if (channel.equals("appchina")) {
            marketList.add(PACKAGE_NAME.APPCHINA_PACKAGE_NAME);
        } else if (channel.equals("sogou")) {
            marketList.add(PACKAGE_NAME.SOGOU_PACKAGE_NAME);
        } else if (channel.equals("liqucn")) {
            marketList.add(PACKAGE_NAME.LIQUCN_PACKAGE_NAME);
        } else if (channel.equals("aliapp")) {
            marketList.add(PACKAGE_NAME.PPZHUSHOU_PACKAGE_NAME);
            marketList.add(PACKAGE_NAME.WANDOUJIA_PACKAGE_NAME);
        }

        // An unknown channel, "beta" included, opens nothing and returns false without trying the
        // brand-based route of startMarketAuto.
        if (marketList.size() == 0) {
            LOG.error("MarketTools", "未找到对应的渠道应用市场~~" + channel);
            return false;
        }

        // Unlike the fallback list in startMarketAuto, these stores are not checked with
        // isInstalled first; a missing store surfaces as an exception caught inside openMarket.
        for (String market : marketList) {
            if (startMarket(context, packageName, market)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 开启应用市场中本app，自动匹配应用市场
     */
    public boolean startMarket(Context context) {
        return startMarketAuto(context, context.getPackageName());
    }

    /**
     * 开启指定的应用市场中本app
     *
     * @param marketBaseName   应用商店的包名
     */
    public boolean startMarketWithMarket(Context context, String marketBaseName) {
        return startMarket(context, context.getPackageName(), marketBaseName);
    }

    /**
     * 自启匹配应用市场
     * 规则是，先匹配手机品牌对应的应用市场，失败则尝试已安装的其他应用市场
     */
    public boolean startMarketAuto(Context context, String appPackage) {
        // Upper-casing with Locale.ROOT avoids locale-specific case rules, so a brand the device
        // reports in lower or mixed case still matches the upper-case BRAND constants.
        String brandCurrent = getDeviceBrand().toUpperCase(Locale.ROOT);
        if (brandCurrent != null && brandCurrent.length() > 0) {
            String marketPackageName = getPackageNameWithBrandName(brandCurrent);
            // An unmatched brand gives "", which goes straight to the fallback list; a brand store
            // that fails to open also falls through to it.
            if (marketPackageName != null && marketPackageName.length() > 0) {
                boolean open = startMarket(context, appPackage, marketPackageName);
                if (open == true) {
                    return true;
                }
            }
        } else {
            LOG.error("MarketTools", "没有读取到手机厂商~~");
        }
        // The fallback stores are tried in this fixed order, and only those that isInstalled finds
        // on the device.
        List<String> otherMarket = new ArrayList<>();
        otherMarket.add(PACKAGE_NAME.TENCENT_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.QH360_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.PPZHUSHOU_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.WANDOUJIA_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.BAIDU_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.BAIDU_91_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.APPCHINA_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.SOGOU_PACKAGE_NAME);
        otherMarket.add(PACKAGE_NAME.LIQUCN_PACKAGE_NAME);
        for (String packageName : otherMarket) {

            // Checking installation first avoids a failed launch attempt for each store that is
            // absent.
            if (isInstalled(context, packageName)) {// 安装了应用市场， 去开启应用市场
                if (startMarket(context, appPackage, packageName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /***
     * 开启应用市场的应用主界面
     *
     * @param appPackage    app包名
     * @param marketPackage 市场的包名
     * @return true:开启市场成功
     */
    public boolean startMarket(Context context, String appPackage, String marketPackage) {
        // A null or empty store package never reaches openMarket, so it returns false without
        // logging anything.
        if (marketPackage == null || marketPackage.length() == 0) {
            return false;
        }
        if (openMarket(context, appPackage, marketPackage)) {
            return true;
        }

        return false;
    }

    /**
     * 打开指定包名的market。
     */
    private boolean openMarket(Context context, String appPackage, String marketPackage) {
        // Prints the chosen store to standard output before every attempt.
        System.out.println("将打开应用市场：" + marketPackage);
        try {
            Uri uri = Uri.parse(schemaUrl + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setPackage confines the intent to this one store; without it the system could hand
            // the URI to any app that handles market links.
            intent.setPackage(marketPackage);
            // NEW_TASK lets a non-activity Context, such as the application context, start the
            // store.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // True here means only that the store activity was launched; it says nothing about
            // whether the store lists the app.
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LOG.error("MarketTools", "要跳转的应用市场不存在或APP不存在!");
        } catch (Exception e) {
            LOG.error("MarketTools", "其他错误：" + e.getMessage());
        }

        return false;
    }

    /**
     * 检测一个app是否已安装
     *
     * @return true:已安装
     */
    public boolean isInstalled(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // A NameNotFoundException leaves packageInfo null, so an absent package reports false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Intentionally blank
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * 根据Build.BRAND获取应用市场包名
     *
     * @return 返回该品牌市场包名，未匹配时返回空字符串
     */
    public String getPackageNameWithBrandName(String brand) {
        // The mapping is many-to-one, since several brands share one store package, and some BRAND
        // constants have no branch here and fall through to "".
        if (BRAND.HUAWEI_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brand)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brand)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brand)) {
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.equals(brand)) {
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.MEIZU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if (BRAND.XIAOLAJIAO_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if (BRAND.ZTE_BRAND.equals(brand)) {
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if (BRAND.NIUBIA_BRAND.equals(brand)) {
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brand)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.MEITU_BRAND.equals(brand)) {
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.GOOGLE_BRAND.equals(brand)) {
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }
        // Returns "" rather than null, so callers test the length before using the result.
        return "";
    }

    /**
     * 获取手机品牌
     */
    private String getDeviceBrand() {
        // The raw Build.BRAND, whose case varies by device; startMarketAuto normalizes it before
        // matching.
        return android.os.Build.BRAND;
    }


    public void printAllAppInfo(Context context) {
    }

}
