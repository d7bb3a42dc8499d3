/*
 * Stand-in for the messenger framework's TextDetailSettingsCell: a text with its value below it.
 */
package org.telegram.ui.Cells;

import android.content.Context;

public class TextDetailSettingsCell extends TextSettingsCell {

    public TextDetailSettingsCell(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setMultilineDetail(boolean value) {
        valueTextView.setSingleLine(!value);
    }
}
