/*
 * Stand-in for the messenger framework's LocaleController: strings come from the app's resources.
 */
package org.telegram.messenger;

public class LocaleController {

    public static String getString(String key, int res) {
        // The key is ignored here; Telegram's checks it first.
        return ApplicationLoader.applicationContext.getString(res);
    }
}
