/*
 * Reads an int or a string from a JSONObject with a fallback. When the key is absent, or the read
 * throws, getInt returns 0 and getString returns "". The exception is printed, not rethrown, so
 * bean parsers can read every field in sequence without a try block.
 */
package com.app.custom.Beans;

import org.json.JSONObject;

public class JsonHelp {

    public static int getInt(JSONObject job, String szKey)
    {
        int lReturn = 0;

        try
        {
            // Checking has first means a missing key returns the default quietly, without throwing
            // and printing a stack trace.
            if(job.has(szKey))
            {
                lReturn = job.getInt(szKey);
            }

        }catch(Exception e)
        {
            e.printStackTrace();
        }

        return lReturn;
    }

    public static String getString(JSONObject job, String szKey)
    {
        String lReturn = "";

        try
        {
            if(job.has(szKey))
            {
                lReturn = job.getString(szKey);
            }

        }catch(Exception e)
        {
            e.printStackTrace();
        }

        return lReturn;
    }
}
