/*
 * Extends JPush's JCommonService without overriding anything, so it keeps the base behavior.
 */
package com.melreto.push.common;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
