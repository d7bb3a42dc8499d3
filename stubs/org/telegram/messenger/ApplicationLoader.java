/*
 * Stand-in for the messenger framework's ApplicationLoader: the Application that keeps the
 * application context for the rest of the code.
 */
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {

    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
