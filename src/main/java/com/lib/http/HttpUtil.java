/*
 * Sends a bare POST with java.net and returns the reply text, separate from the xUtils path used
 * by HttpCom.
 */
package com.lib.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
    /**
     * Blocks the calling thread until the body is read. Each line gets a trailing newline, so a
     * two-line body a, b comes back as a, newline, b, newline. Any exception is swallowed and the
     * text read so far is returned, which is empty if the connection fails.
     */
    public static String PostData(String strUrl) {
        String result = new String();
        HttpURLConnection con = null;
        BufferedReader buffer = null;
        try {

            URL url = new URL(strUrl);
            con = (HttpURLConnection) url.openConnection();
            con.setDoOutput(true);
            con.setRequestMethod("POST");// 提交模式
            buffer = new BufferedReader(
                    new InputStreamReader(con.getInputStream(), "UTF-8"));// 读取返回内容
            String temp;
            while ((temp = buffer.readLine()) != null) {
                result += temp + "\n";
            }
            buffer.close();
        }
        catch (Exception e) {
        }
        finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (Exception e) {
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }
}
