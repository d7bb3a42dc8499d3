/*
 * Stand-in for the messenger framework's BaseFragment: a screen that the host activity presents
 * with an action bar above the view that createView makes, and closes again.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.UserConfig;
import org.telegram.ui.LaunchActivity;

public class BaseFragment {

    protected ActionBar actionBar;
    protected View fragmentView;
    protected int currentAccount = UserConfig.selectedAccount;
    protected Bundle arguments;
    private LaunchActivity parentActivity;

    public BaseFragment() {
    }

    public BaseFragment(Bundle args) {
        arguments = args;
    }

    public View createView(Context context) {
        return null;
    }

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
    }

    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Called by the host once onFragmentCreate has passed: the action bar with the fragment's view
     * under it.
     */
    public View createPage(LaunchActivity activity) {
        parentActivity = activity;
        actionBar = new ActionBar(activity);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xffffffff);
        page.addView(actionBar);
        page.addView(createView(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return page;
    }

    public Activity getParentActivity() {
        return parentActivity;
    }

    public boolean presentFragment(BaseFragment fragment) {
        return parentActivity.presentFragment(fragment);
    }

    public void finishFragment() {
        parentActivity.closeLastFragment();
    }

    /**
     * Shows the dialog at once, unlike Telegram's BaseFragment, which first dismisses its visible
     * dialog and may return null without showing.
     */
    public Dialog showDialog(Dialog dialog) {
        dialog.show();
        return dialog;
    }
}
