/*
 * Holds one service agent's id, nickname and online flag. parseJson fills all three through
 * JsonHelp, so a missing key gives 0 or an empty string. ToJson writes only the id and nickname,
 * so lOnServer does not survive a round trip.
 */
package com.app.custom.Beans;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomInfoBean {

    public int		dwCustomerID;					//客服ID
    public String	szNickName;			//客服昵称
    public int		lOnServer; 				//在线状态

    public CustomInfoBean() {
        reset();
    }

    public void reset() {
        dwCustomerID = 0;					//客服ID
        szNickName = "";			//客服昵称
        lOnServer = 0; 				//在线状态
    }

    /**
     * With nickname "abc" and id 7 this returns "客服:abc(ID:7)"; with a null or empty nickname it
     * returns "客服(ID7)", which has no colon.
     */
    public String getShowNameText() {
        String szSetName = "";
        if(szNickName!=null && szNickName.length() > 0) {
            szSetName = String.format("客服:%s(ID:%d)", szNickName, dwCustomerID);
        }else {
            szSetName = String.format("客服(ID%d)", dwCustomerID);
        }
        return szSetName;
    }

    public void parseJson(JSONObject job)
    {
        dwCustomerID = JsonHelp.getInt(job, "dwCustomerID");
        szNickName = JsonHelp.getString(job, "szNickName");
        lOnServer = JsonHelp.getInt(job, "lOnServer");
    }
    public String ToJson()
    {
        try {
            JSONObject json = new JSONObject();
            json.put("dwCustomerID", dwCustomerID);
            json.put("szNickName", szNickName);
            return json.toString();
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws, so callers get an empty string rather than
        // an exception.
        return "";
    }

}
