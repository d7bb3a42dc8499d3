/*
 * Stand-in for the messenger framework's NumberPicker: Android's own picker.
 */
package org.telegram.ui.Components;

import android.content.Context;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }
}
