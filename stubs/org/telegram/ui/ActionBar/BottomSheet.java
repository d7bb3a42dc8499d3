/*
 * Stand-in for the messenger framework's BottomSheet: its Builder is Android's own alert builder,
 * which shows a title and a list of items and reports the index picked.
 */
package org.telegram.ui.ActionBar;

import android.content.Context;

public class BottomSheet {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
