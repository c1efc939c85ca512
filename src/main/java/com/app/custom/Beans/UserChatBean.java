/*
 * One chat row, holding a message or a special marker row such as a time line, parsed from JSON.
 * After parseJson the caller runs checkIsMy, which sets bMy to own, other, or the negative row
 * kind. The time row's text is rewritten there. The tip methods turn the content into short
 * notification strings, choosing a fixed label for orders, images and videos and truncating text.
 * getTimeString formats szTime in the same way as checkIsMy.
 */
package com.app.custom.Beans;

import com.app.custom.CustomHelper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserChatBean {

    /**
     * Display side of the row: 0 for the other party, 1 for own, or a negative CHAT_INFO_TYPE
     * value copied from dwChatType.
     */
    public int bMy;

    public int		id;					//自增ID
    public int		dwID;					//聊天记录ID
    public int		dwUserID;					//用户ID
    public int		dwChatType;				//聊天类型
    public int		dwOtherID;					//对话ID
    public int	    dwCustomerID;				//客服ID
    public int	    dwIdx;

    public String	szChat;		//聊天内容
    public String	szNickName;	//用户昵称
    public String	szOtherName;
    public String	szCustomerName;
    public int lIsRead;
    public String szTime;				//聊天时间

    public UserChatBean() {
        reset();
    }

    public void reset() {
        bMy = 0;
        id = 0;
        dwID = 0;					//聊天记录ID
        dwUserID = 0;					//用户ID
        dwChatType = 0;				//聊天类型
        dwOtherID = 0;					//对话ID
        dwCustomerID = 0;				//客服ID
        dwIdx = 0;

        szChat = "";		        //聊天内容
        szNickName = "";	//用户昵称
        szOtherName = "";
        szCustomerName = "";
        lIsRead = 0;
        szTime = "";				//聊天时间
    }
    public String getSzChat() {
        return szChat;
    }

    public void setSzChat(String szChat) {
        this.szChat = szChat;
    }

    /**
     * On the agent side, any row with dwOtherID above 0 counts as own. Otherwise a row is own only
     * when the given id is positive and equals dwUserID. bMy is only ever raised here, never
     * cleared, so it depends on reset having set it to 0.
     */
    public void checkIsMy(int dwCheckUserID, boolean bCustomChat) {
        if(bCustomChat) {
            if(dwOtherID > 0) {
                bMy = 1;
            }
        }else {
            if(dwCheckUserID > 0 && dwCheckUserID == this.dwUserID) {
                bMy = 1;
            }
        }

        // Negative row kinds override the own or other result. A time row (-31) whose date differs
        // from today's gets szChat replaced by a date-time string. A same-day row, or one whose
        // time cannot be parsed, keeps its current szChat.
        if(dwChatType < 0) {
            bMy = dwChatType;
            if(dwChatType == CustomCmd.CHAT_INFO_TYPE_TIME) {
                if(szTime != null && szTime.length() > 0) {
                    Date sdate = CustomHelper.transDateStringToDate(szTime);
                    if(sdate != null) {
                        String szValue1 = CustomHelper.transDateToString(sdate);
                        String szValue2 = CustomHelper.transDateToString(new Date());
                        if(!szValue1.equals(szValue2)) {
                            szChat = CustomHelper.transDateTimeToString(sdate);
                        }
                    }

                }
            }

        }
    }

    /**
     * True only when dwUserID and dwCustomerID are both 0 and dwOtherID is positive.
     */
    public boolean isAndroidChat() {
        if(dwUserID == 0 && dwOtherID > 0 && dwCustomerID == 0) {
            return true;
        }
        return false;
    }

    /**
     * Order, image and video rows get a fixed label. Every other type, negative kinds included,
     * shows the text itself, cut to its first 200 characters: for example, a 250-character message
     * yields characters 0 to 199.
     */
    public String getTipsString() {

        String szShowText = "";
        if(dwChatType == CustomCmd.CHAT_TYPE_ORDER) {
            szShowText = "收到订单";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_IMAGE) {
            szShowText = "收到图片";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_VIDEO) {
            szShowText = "收到视频";
        }else {

            if(szChat.length() > 200) {
                szShowText = szChat.substring(0, 200);
            }else {
                szShowText = szChat;
            }
        }

        return szShowText;
    }
    /**
     * Same choice of label with the sender id added and a 100-character cut: for example, an image
     * from user 42 gives "收到用户[42]图片".
     */
    public String getShowTipsString() {

        String szShowText = "";
        if(dwChatType == CustomCmd.CHAT_TYPE_ORDER) {
            szShowText = "收到用户[" + Integer.toString(dwUserID) + "]" + "订单";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_IMAGE) {
            szShowText = "收到用户[" + Integer.toString(dwUserID) + "]" + "图片";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_VIDEO) {
            szShowText = "收到用户[" + Integer.toString(dwUserID) + "]" + "视频";
        }else {
            if(szChat.length() > 100) {
                szShowText = szChat.substring(0, 100);
            }else {
                szShowText = szChat;
            }
            szShowText = "收到用户[" + Integer.toString(dwUserID) + "]" + "信息:" + szShowText;
        }

        return szShowText;
    }

    /**
     * Variant with no user id: text is cut to 100 characters and prefixed with "收到信息:".
     */
    public String getShowClientString() {

        String szShowText = "";
        if(dwChatType == CustomCmd.CHAT_TYPE_ORDER) {
            szShowText = "收到订单";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_IMAGE) {
            szShowText = "收到图片";
        }else if(dwChatType == CustomCmd.CHAT_TYPE_VIDEO) {
            szShowText = "收到视频";
        }else {
            String szValue = "";
            if(szChat.length() > 100) {
                szValue = szChat.substring(0, 100);
            }else {
                szValue = szChat;
            }
            szShowText = "收到信息:" + szValue;
        }

        return szShowText;
    }

    /**
     * Returns an empty string when szTime is empty. It returns the raw szTime when parsing fails
     * or the day is today, and a date-time string only for earlier or later days.
     */
    public String getTimeString() {
        String szTimeText = "";
        if(szTime != null && szTime.length() > 0) {
            Date sdate = CustomHelper.transDateStringToDate(szTime);
            if(sdate != null) {
                String szValue1 = CustomHelper.transDateToString(sdate);
                String szValue2 = CustomHelper.transDateToString(new Date());
                if(!szValue1.equals(szValue2)) {
                    szTimeText = CustomHelper.transDateTimeToString(sdate);
                }else {
                    szTimeText = szTime;
                }
            }else {
                szTimeText = szTime;
            }
        }
        return szTimeText;
    }

    /**
     * id and bMy are not read, so a reused bean keeps them. Call reset first so checkIsMy starts
     * from 0.
     */
    public void parseJson(JSONObject job)
    {

        dwID = JsonHelp.getInt(job, "dwID");
        dwUserID = JsonHelp.getInt(job, "dwUserID");
        dwChatType = JsonHelp.getInt(job, "dwChatType");
        dwOtherID = JsonHelp.getInt(job, "dwOtherID");
        dwCustomerID = JsonHelp.getInt(job, "dwCustomerID");
        dwIdx = JsonHelp.getInt(job, "dwIdx");

        szChat = JsonHelp.getString(job, "szChat");
        szNickName = JsonHelp.getString(job, "szNickName");
        szOtherName = JsonHelp.getString(job, "szOtherName");
        szCustomerName = JsonHelp.getString(job, "szCustomerName");
        lIsRead = JsonHelp.getInt(job, "lIsRead");
        szTime = JsonHelp.getString(job, "szTime");

    }
    /**
     * The output includes id but leaves out bMy and szCustomerName, so parsing it back gives empty
     * szCustomerName.
     */
    public String ToJson()
    {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("dwID", dwID);
            json.put("dwUserID", dwUserID);
            json.put("dwChatType", dwChatType);
            json.put("dwOtherID", dwOtherID);
            json.put("dwCustomerID", dwCustomerID);

            json.put("dwIdx", dwIdx);

            json.put("szChat", szChat);
            json.put("szNickName", szNickName);
            json.put("szOtherName", szOtherName);
            json.put("lIsRead", lIsRead);
            json.put("szTime", szTime);
            return json.toString();
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

}
