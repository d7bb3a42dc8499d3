/*
 * Serves as the base of the screen tests. Before each test it launches the app's launcher activity
 * through Robolectric and observes refreshTabs and showStatusNotifications on account 0, recording
 * every post in posted; after the test it stops observing. The helpers find views by fixed child
 * positions: top takes the page on top, list finds its ListView, and row, text, value and checked
 * read rows by adapter position. Helpers that act drain the main looper with idle, so posted work
 * and dialogs have finished before a test asserts.
 */
package com.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.NotificationCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher, as Android does, and reads and taps its screens as a user
 * would. The screen is tall enough for every row to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp", shadows = ScreenTest.LegacyTextToast.class)
public abstract class ScreenTest implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Robolectric gives a text toast no view. Android gives it one, a layout holding the message,
     * to apps that target SDK 29 as this one does, and the notification screen styles that view.
     */
    @Implements(Toast.class)
    public static class LegacyTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Builds the toast as Robolectric's shadow does, then attaches the platform's text
            // toast layout for the message, so code that styles the toast's view has one.
            Toast toast = ShadowToast.makeText(context, text, duration);
            toast.setView(ToastPresenter.getTextToastView(context, text));
            return toast;
        }
    }

    protected Activity activity;
    /** Each posted notification that the app sent, as "id:[args]". */
    protected final List<String> posted = new ArrayList<>();

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the launcher intent, so whatever activity the manifest
        // marks as launcher is started. setup drives it through create, start and resume and makes
        // it visible.
        activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Account 0 is the one the screens post on, because the stub UserConfig always selects
        // account 0.
        NotificationCenter.getInstance(0).addObserver(this, NotificationCenter.refreshTabs);
        NotificationCenter.getInstance(0).addObserver(this, NotificationCenter.showStatusNotifications);
    }

    @After
    public void stopObserving() {
        // NotificationCenter instances live in a static map, so an observer left registered would
        // stay there after its test has ended.
        NotificationCenter.getInstance(0).removeObserver(this, NotificationCenter.refreshTabs);
        NotificationCenter.getInstance(0).removeObserver(this, NotificationCenter.showStatusNotifications);
    }

    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        posted.add(post(id, args));
    }

    protected static String post(int id, Object... args) {
        // Arrays.toString formats the arguments. With the stub's numbering, refreshTabs with 10
        // gives 2:[10], and showStatusNotifications with null and true gives 3:[null, true]. Tests
        // build their expected strings with this same method, so the two formats always agree.
        return id + ":" + Arrays.toString(args);
    }

    /** The launcher's list, or the page of the screen on top. */
    protected View top() {
        idle();
        // Every page is added to the first child of the content view; its last child is the one on
        // top.
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return container.getChildAt(container.getChildCount() - 1);
    }

    protected ListView list() {
        View top = top();
        // A page is the LinearLayout made by BaseFragment.createPage. Its child 0 is the action
        // bar and child 1 is the fragment's view, whose first child is the ListView.
        return top instanceof ListView ? (ListView) top : (ListView) ((ViewGroup) ((ViewGroup) top).getChildAt(1)).getChildAt(0);
    }

    protected ViewGroup actionBar() {
        // Valid only while a page is on top, not the bare launcher list.
        return (ViewGroup) ((ViewGroup) top()).getChildAt(0);
    }

    protected String title() {
        // The title is child 1 and the back button child 0, in the order the stub ActionBar adds
        // them.
        return ((TextView) actionBar().getChildAt(1)).getText().toString();
    }

    protected void back() {
        actionBar().getChildAt(0).performClick();
    }

    protected View row(int position) {
        ListView list = list();
        // getChildAt counts only laid-out rows, so the position is shifted by the first visible
        // one. The tall screen in @Config keeps every row laid out, so every row can be found
        // here.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    protected void click(int position) {
        // Calls the list's item click listener with the row's view, its position, and an id equal
        // to that position.
        list().performItemClick(row(position), position, position);
        idle();
    }

    /** The row's own text: a switch's or a label's, or the first of a text and value. */
    protected String text(int position) {
        View row = row(position);
        // A row is either a TextView itself or a group whose child 0 holds its text.
        return ((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0))).getText().toString();
    }

    protected String value(int position) {
        // The value is child 1 of a text-and-value row; a row that is a bare TextView fails this
        // cast.
        return ((TextView) ((ViewGroup) row(position)).getChildAt(1)).getText().toString();
    }

    protected boolean checked(int position) {
        return ((Switch) row(position)).isChecked();
    }

    protected static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected static AlertDialog dialog() {
        // Returns the AlertDialog that was shown most recently, which is the open one after a
        // click.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Sets the open picker dialog to the value and presses its Done button. */
    protected void pick(int value) {
        AlertDialog dialog = dialog();
        ((NumberPicker) shadowOf(dialog).getView()).setValue(value);
        // The Done button is the dialog's negative button, as the doc above states.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /**
     * On the open screen, whose switch row shows the key (default false): a posted
     * notificationsSettingsUpdated and an activity result each redraw it; back closes it, and it
     * then no longer observes.
     */
    protected void assertRedrawsAndStopsObservingWhenClosed(int row, String key) {
        // Stored without any post, so only the notification below can make the switch show true.
        prefs("SitoTg_sh").edit().putBoolean(key, true).commit();
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.notificationsSettingsUpdated);
        idle();
        assertTrue(checked(row));

        prefs("SitoTg_sh").edit().putBoolean(key, false).commit();
        // Nothing else is posted here, so the false state must come from the redraw that the
        // result triggers.
        shadowOf(activity).callOnActivityResult(1, Activity.RESULT_OK, new Intent());
        idle();
        assertFalse(checked(row));

        // Keeps the page's list so it can be laid out by hand after the page has been closed.
        ListView closed = list();
        back();
        // The launcher list is on top again, with its two rows.
        assertEquals(2, list().getCount());
        // A closed screen that still observed would redraw at its next layout.
        prefs("SitoTg_sh").edit().putBoolean(key, true).commit();
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.notificationsSettingsUpdated);
        closed.measure(View.MeasureSpec.makeMeasureSpec(closed.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(closed.getHeight(), View.MeasureSpec.EXACTLY));
        closed.layout(0, 0, closed.getWidth(), closed.getHeight());
        // Reading the child by the row index assumes the detached list still starts at position 0.
        assertFalse(((Switch) closed.getChildAt(row)).isChecked());
    }

    protected static void idle() {
        // Runs the tasks the main looper has due at the current time.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
