/*
 * Stand-in for the messenger framework's Theme: the tab and toast sizes, which start from what the
 * "plusconfig" and "theme" files hold, the tab hide flags, and a few colours by key.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import org.telegram.messenger.ApplicationLoader;

public class Theme {

    public static final String key_windowBackgroundGray = "windowBackgroundGray";
    public static final String key_windowBackgroundGrayShadow = "windowBackgroundGrayShadow";
    public static final String key_player_button = "player_button";

    public static int plusTabsHeight;
    public static int plusTabsTextSize;
    public static int chatsTabsTextSize;
    public static int plusToastNotificationPadding;
    public static int plusToastNotificationSize;

    public static boolean plusHideUsersTab;
    public static boolean plusHideGroupsTab;
    public static boolean plusHideSuperGroupsTab;
    public static boolean plusHideChannelsTab;
    public static boolean plusHideBotsTab;
    public static boolean plusHideFavsTab;

    static {
        SharedPreferences plusPreferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
        plusTabsHeight = plusPreferences.getInt("tabsHeight", 40);
        plusTabsTextSize = plusPreferences.getInt("tabsTextSize", 14);
        plusToastNotificationPadding = plusPreferences.getInt("toastNotificationPadding", 10);
        plusToastNotificationSize = plusPreferences.getInt("toastNotificationSize", 14);
        chatsTabsTextSize = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE).getInt("chatsTabsTextSize", 14);
    }

    /**
     * Only the two gray keys have their own colours here, and every other key gets one fixed blue,
     * unlike the framework's Theme, which looks colours up in the current theme.
     */
    public static int getColor(String key) {
        switch (key) {
            case key_windowBackgroundGray:
                return 0xfff0f0f0;
            case key_windowBackgroundGrayShadow:
                return 0xffa0a0a0;
            default:
                return 0xff527da3;
        }
    }

    public static Drawable getThemedDrawable(Context context, int resId, String key) {
        Drawable drawable = context.getDrawable(resId).mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(getColor(key), PorterDuff.Mode.MULTIPLY));
        return drawable;
    }
}
