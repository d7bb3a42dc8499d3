/*
 * Checks the notification settings screen, which the launcher's first row opens. Each switch must
 * flip its SitoTg_sh key away from its default, and the bottom switch must post
 * showStatusNotifications and show a bottom toast. The position chooser must store and label the
 * position, which the preview toast's gravity follows. The padding and text size pickers must
 * write plusconfig and Theme, and the screen must redraw and stop observing once closed.
 */
package com.tools.settings;

import android.view.Gravity;

import com.tools.ScreenTest;
import com.tools.ToastSettingsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.Theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationSettingsFragmentTest extends ScreenTest {

    private void open() {
        click(0);
    }

    @Test
    public void eachSwitchFlipsItsStoredValue() {
        open();
        // rows, keys and defaults line up by index. Each value is read with its own default, so a
        // key that was never stored counts as that default.
        int[] rows = {1, 3, 4, 5, 6, 7, 8, 10};
        String[] keys = {"ActiveNotification", "showTypingToast", "showOnlineToastNotificationRow", "showOfillineToastNotificationRow",
                "showRecordingRoundRow", "RecordingAudio", "senFileToast", "onlyFav"};
        boolean[] defaults = {false, true, true, true, true, true, true, false};
        for (int k = 0; k < rows.length; k++) {
            // The key is the assertion message, so a failure names the switch.
            assertEquals(keys[k], defaults[k], checked(rows[k]));
            click(rows[k]);
            assertEquals(keys[k], !defaults[k], prefs("SitoTg_sh").getBoolean(keys[k], defaults[k]));
            assertEquals(keys[k], !defaults[k], checked(rows[k]));
        }
    }

    @Test
    public void notificationsInBottomIsStoredPostedAndPreviewed() {
        open();
        click(12);
        assertTrue(prefs("SitoTg_sh").getBoolean("NotifInBottom", false));
        assertTrue(checked(12));
        // The expected post has null first and true second, so it formats as id:[null, true].
        assertTrue(posted.contains(post(NotificationCenter.showStatusNotifications, null, true)));
        // Masking to the vertical bits ignores the horizontal gravity that the stored position
        // sets.
        assertEquals(Gravity.BOTTOM, ShadowToast.getLatestToast().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void pickingLeftStoresItShowsItAndReloadsTheHelper() {
        open();
        click(13);
        // Item 0 of the position chooser is Left.
        shadowOf(dialog()).clickOnItem(0);
        idle();
        assertEquals(0, prefs("SitoTg_sh").getInt("oastNotificationPosition", 1));
        assertEquals("Left", value(13));
        // The shared helper field shows 0 only if the screen made ToastSettingsHelper reload after
        // storing.
        assertEquals(0, ToastSettingsHelper.notificationPosition);
    }

    @Test
    public void positionLabelsAndPreviewGravity() {
        // 7 is neither 0 nor 1, so it must show Right, like any value other than 0 or 1.
        int[] positions = {0, 1, 7};
        String[] labels = {"Left", "Center", "Right"};
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        for (int k = 0; k < positions.length; k++) {
            prefs("SitoTg_sh").edit().putInt("oastNotificationPosition", positions[k]).commit();
            // The position is stored before the screen opens, so the screen reads it when it
            // builds.
            open();
            assertEquals(labels[k], value(13));
            // Each tap also flips NotifInBottom, but only the horizontal gravity is checked.
            click(12);
            assertEquals(gravities[k], ShadowToast.getLatestToast().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
            // Returns to the launcher, so the next pass opens a fresh screen that reads the new
            // position.
            back();
        }
    }

    @Test
    public void paddingAndTextSizeAreStoredAndShown() {
        open();
        click(14);
        pick(150);
        // The default read is 0, so a missing write fails this assertion.
        assertEquals(150, prefs("plusconfig").getInt("toastNotificationPadding", 0));
        assertEquals(150, Theme.plusToastNotificationPadding);
        assertEquals("150", value(14));
        click(15);
        pick(18);
        assertEquals(18, prefs("plusconfig").getInt("toastNotificationSize", 0));
        assertEquals(18, Theme.plusToastNotificationSize);
        assertEquals("18", value(15));
    }

    @Test
    public void redrawsOnNotificationAndResultAndStopsObservingWhenClosed() {
        open();
        assertEquals("Notification settings", title());
        assertRedrawsAndStopsObservingWhenClosed(1, "ActiveNotification");
    }
}
