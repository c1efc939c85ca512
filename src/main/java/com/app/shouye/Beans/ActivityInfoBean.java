/*
 * Read-only holder for one activity's name, image, and start, end and draw times, together with
 * the server's current time. All four times are in seconds, so a difference such as end_time minus
 * time is also in seconds.
 */
package com.app.shouye.Beans;

//活动信息
public class ActivityInfoBean {
    private String name;//活动名称
    private String img;//活动图片
    private long start_time;//开始时间 秒
    private long end_time;//结束时间 秒
    private long kaijiang_time;//开奖时间 秒
    private long time;//服务器当前时间 秒

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getKaijiang_time() {
        return kaijiang_time;
    }

    public long getTime() {
        return time;
    }
}
