/*
 * Keeps the status toast position and the bottom flag in static fields that other code reads
 * directly. reloadSettings refills both from the SitoTg_sh preferences, so until its first call
 * the fields hold their defaults: center, and not at the bottom.
 */
package com.tools;

import android.content.Context;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * Holds the status-toast settings that the notification settings screen stores in "SitoTg_sh".
 */
public class ToastSettingsHelper {

    /**
     * 0 is left, 1 is center and any other value is right.
     */
    public static int notificationPosition = 1;
    public static boolean notificationInBottom = false;

    /**
     * Reads the stored settings again, after the settings screen has committed a change.
     */
    public static void reloadSettings() {
        // ApplicationLoader.applicationContext must already be set here, or this line throws
        // NullPointerException.
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
        // The stored value is taken as is. For example, 7 is neither 0 nor 1, so it means right.
        notificationPosition = preferences.getInt("oastNotificationPosition", 1);
        notificationInBottom = preferences.getBoolean("NotifInBottom", false);
    }
}
