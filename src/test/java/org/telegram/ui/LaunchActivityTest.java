/*
 * Walks the launcher, then each settings screen, checking row labels and row counts. After each
 * step it draws the whole window into a PNG under target/screens. NATIVE graphics mode makes
 * Robolectric draw with Android's native graphics, so the pictures show the laid-out views.
 */
package org.telegram.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.tools.ScreenTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The app as a user starts it: the launcher list, then each screen opened from it. Each is drawn
 * to target/screens as a picture.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivityTest extends ScreenTest {

    @Test
    public void launcherOpensBothScreensWithAllTheirRows() throws Exception {
        assertEquals("Notification settings", text(0));
        assertEquals("Tabs settings", text(1));
        screenshot("launcher");

        click(0);
        assertEquals("Notification settings", title());
        // getChildCount counts only laid-out rows; the screen height set in ScreenTest's @Config
        // is enough for all 17 to be laid out.
        assertEquals(17, list().getChildCount());
        assertEquals("Personal settings", text(0));
        assertEquals("Status notifications", text(1));
        assertEquals("Notification position", text(13));
        assertEquals("Center", value(13));
        assertEquals("Notification padding", text(14));
        assertEquals("Notification text size", text(15));
        screenshot("notifications");
        // Closes the notification screen, so the launcher list is on top again for click(1).
        activity.onBackPressed();

        click(1);
        assertEquals("Tabs settings", title());
        assertEquals(12, list().getChildCount());
        assertEquals("Personal settings", text(0));
        assertEquals("Hide tabs", text(1));
        assertEquals("Sort tabs", text(2));
        assertEquals("Tabs height", text(3));
        assertEquals("Do not change header title", text(11));
        screenshot("tabs");
    }

    private void screenshot(String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it covers the action bar and the
        // list.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        // The result of mkdirs is ignored, so an existing folder does no harm.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
