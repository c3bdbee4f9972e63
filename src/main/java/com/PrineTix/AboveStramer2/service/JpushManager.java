/*
 * Static pass-through to JPushInterface, so callers report a notification open without touching
 * the JPush API themselves.
 */
package com.PrineTix.AboveStramer2.service;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JpushManager {

    /** Tells the push SDK that the user opened the notification msgId. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        JPushInterface.reportNotificationOpened(context, msgId, whichPushSDK);
    }
}
