/*
 * Holds one entry of the question list: ids, type, kind, title, keyword, content, suggest and
 * major flags, and a time. parseJson reads every field through JsonHelp, so a missing key leaves 0
 * or an empty string. ToJson writes all fields except lTime.
 */
package com.app.custom.Beans;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionBean  {

    /**
     * The accessor pair wraps dwQuestionID, which is also public, so callers can write it either
     * way.
     */
    public int getQuestionID() {
        return dwQuestionID;
    }

    public void setQuestionID(int questionID) {
        this.dwQuestionID = questionID;
    }

    public int		dwQuestionID;
    public int		dwTypeID;
    public int		dwKindID;
    public String	szTitle;
    public String	szKeyword;
    public String	szContent;
    public int		lSuggest;
    public int		lMajor;
    public long		lTime;

    public QuestionBean() {
        reset();
    }

    public void reset() {
        dwQuestionID = 0;
        dwTypeID = 0;
        dwKindID = 0;
        szTitle = "";
        szKeyword = "";
        szContent = "";
        lSuggest = 0;
        lMajor = 0;
        lTime = 0;
    }

    /**
     * Each field is overwritten from the object, with absent keys giving 0 or "", so a reused bean
     * does not keep values from earlier data.
     */
    public void parseJson(JSONObject job)
    {
        dwQuestionID = JsonHelp.getInt(job, "dwQuestionID");
        dwTypeID = JsonHelp.getInt(job, "dwTypeID");
        dwKindID = JsonHelp.getInt(job, "dwKindID");
        szTitle = JsonHelp.getString(job, "szTitle");
        szKeyword = JsonHelp.getString(job, "szKeyword");
        szContent = JsonHelp.getString(job, "szContent");
        lSuggest = JsonHelp.getInt(job, "lSuggest");
        lMajor = JsonHelp.getInt(job, "lMajor");
        // lTime is read through getInt, so the long field receives an int value widened to long.
        lTime = JsonHelp.getInt(job, "lTime");
    }
    /**
     * lTime is left out of the output, so parsing this JSON again sets lTime to 0.
     */
    public String ToJson()
    {
        try {
            JSONObject json = new JSONObject();
            json.put("dwQuestionID", dwQuestionID);
            json.put("dwTypeID", dwTypeID);
            json.put("dwKindID", dwKindID);
            json.put("szTitle", szTitle);
            json.put("szKeyword", szKeyword);

            json.put("szContent", szContent);
            json.put("lSuggest", lSuggest);
            json.put("lMajor", lMajor);

            return json.toString();
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // An empty string means the JSON build failed.
        return "";
    }

}
