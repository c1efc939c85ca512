/*
 * Extends the JPush common service without adding or overriding anything.
 */
package com.app.push;

import cn.jpush.android.service.JCommonService;

public class JGCommonService extends JCommonService {

}
