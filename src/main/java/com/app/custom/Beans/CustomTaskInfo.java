/*
 * Plain record for a scheduled task with two int values and two string parameters. The constructor
 * and reset set numbers to 0 and strings to empty, and both set stTime to the current time, so
 * each reset also re-stamps the time.
 */
package com.app.custom.Beans;

import java.util.Date;

public class CustomTaskInfo {

    public int dwTaskID;
    public int nTaskTime;
    public int nValue1;
    public int nValue2;
    public String szParam1;
    public String szParam2;

    public Date stTime;

    public CustomTaskInfo() {
        stTime = new Date();
        reset();
    }

    public void reset() {
        dwTaskID = 0;
        nTaskTime = 0;
        nValue1 = 0;
        nValue2 = 0;
        szParam1 = "";
        szParam2 = "";
        stTime = new Date();
    }
}
