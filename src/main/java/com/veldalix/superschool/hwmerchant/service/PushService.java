/*
 * Subclass of the JPush common service that adds no behaviour of its own.
 */
package com.veldalix.superschool.hwmerchant.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
