/*
 * Passes its arguments Bundle to BaseFragment and overrides nothing, so all its screen behaviour
 * comes from BaseFragment.
 */
package org.telegram.ui;

import android.os.Bundle;

import org.telegram.ui.ActionBar.BaseFragment;

/**
 * The screen that sets a new password. It is reached only from the password rows, which the
 * settings screens do not number.
 */
public class SetNewPass extends BaseFragment {

    public SetNewPass(Bundle args) {
        super(args);
    }
}
