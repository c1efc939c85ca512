/*
 * Holds one user's record and converts it to and from JSON. The constructor runs reset, so every
 * string starts as "" and every number as 0. parseJson then overwrites only the fields it reads,
 * and ToJson writes a slightly different set. CopyUserData merges another bean in, and its bMyself
 * flag decides whether the unread count, note and time come along.
 */
package com.app.custom.Beans;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDataBean {

    public int dwID;
    public int dwUserID;
    public int dwUserType;
    public String szAccounts;
    public String szNickName;
    public String szClientIP;
    public String szFace;

    public int lFaceID;
    public int lRet;
    public int lNewChat;//得到新消息的数量
    public int lOnServer;//服务器是否在线
    public int lUpdate;

    public String szNote;
    public String szTime;

    //初始化成员
    public UserDataBean() {
        // Every field gets a defined value here, so string fields are not null on a fresh bean.
        // CopyUserData depends on this when it calls length() on the source's szTime.
        reset();
    }

    //重置成员
    public void reset() {
        dwID = 0;
        dwUserID = 0;
        dwUserType = 0;
        szAccounts = "";
        szNickName = "";
        szClientIP = "";
        szFace = "";

        lFaceID = 0;
        lRet = 0;
        lNewChat = 0;
        lOnServer = 0;
        lUpdate = 0;
        szNote = "";
        szTime = "";
    }

    //解析Json包
    public void parseJson(JSONObject json) {
        // Only nine keys are read. lFaceID, szFace, lNewChat, lUpdate and szNote are left alone
        // and keep whatever value they had before the call.
        dwID = JsonHelp.getInt(json, "dwID");
        dwUserID = JsonHelp.getInt(json, "dwUserID");
        dwUserType = JsonHelp.getInt(json, "dwUserType");
        szAccounts = JsonHelp.getString(json, "szAccounts");
        szNickName = JsonHelp.getString(json, "szNickName");
        szClientIP = JsonHelp.getString(json, "szClientIP");

        lRet = JsonHelp.getInt(json, "lRet");
        lOnServer = JsonHelp.getInt(json, "lOnServer");
        // The time is read from the key szDate, not from a key named szTime.
        szTime = JsonHelp.getString(json, "szDate");
    }

    //生成Json包
    public String ToJson() {
        // If building the object throws, this stays "" and the caller gets an empty string instead
        // of an exception. lNewChat is written here although parseJson never reads it, and szTime
        // is left out, so neither value survives a round trip through ToJson and parseJson.
        String szJson = "";
        try {
            JSONObject User = new JSONObject();
            User.put("dwID", dwID);
            User.put("dwUserID", dwUserID);
            User.put("dwUserType", dwUserType);
            User.put("szAccounts", szAccounts);
            User.put("szNickName", szNickName);
            User.put("szClientIP", szClientIP);
            User.put("lRet", lRet);
            User.put("lOnServer", lOnServer);
            User.put("lNewChat", lNewChat);
            szJson = User.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return szJson;
    }


    //拷贝成员
    public void CopyUserData(UserDataBean pNewData, boolean bMyself) {
        // Identity, face, status and update fields are copied on every call. The strings are
        // assigned by reference.
        dwID = pNewData.dwID;
        dwUserID = pNewData.dwUserID;
        dwUserType = pNewData.dwUserType;
        szAccounts = pNewData.szAccounts;
        szNickName = pNewData.szNickName;
        szClientIP = pNewData.szClientIP;
        lFaceID = pNewData.lFaceID;
        szFace = pNewData.szFace;
        lRet = pNewData.lRet;
        lUpdate = pNewData.lUpdate;
        lOnServer = pNewData.lOnServer;

        // The unread count, note and time are taken from pNewData only when bMyself is true.
        // Otherwise this bean keeps its own values.
        if (bMyself) {
            lNewChat = pNewData.lNewChat;
            szNote = pNewData.szNote;

            // An empty source time leaves the current szTime in place, and any non-empty value
            // replaces it. For example, a source time of "" keeps an existing time.
            if (pNewData.szTime.length() > 0)
                szTime = pNewData.szTime;
        }
    }
}
