/*
 * Stand-in for the messenger framework's AndroidUtilities: density sizes and an app restart.
 */
package org.telegram.messenger;

import android.content.Intent;

public class AndroidUtilities {

    public static int dp(float value) {
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }

    public static void restartApp() {
        Intent intent = ApplicationLoader.applicationContext.getPackageManager().getLaunchIntentForPackage(ApplicationLoader.applicationContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ApplicationLoader.applicationContext.startActivity(intent);
    }
}
