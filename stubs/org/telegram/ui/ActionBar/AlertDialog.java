/*
 * Stand-in for the messenger framework's AlertDialog: its Builder is Android's own, which shows a
 * title, a view and a button.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
