/*
 * Checks the tabs settings screen, which the launcher's second row opens. Switches flip their
 * SitoTg_sh keys and post refreshTabs, and the titles switch sets two keys and posts 15. Hide tabs
 * toggles, and redraws the list only when all six Theme hide flags are set. The height and text
 * size pickers store their values and post, and the sort screen moves a tab up and stores the
 * order. setHidden writes Theme's static hide flags by reflection, and the test that sets them
 * clears all of them in finally so later tests see every tab shown.
 */
package com.tools.tabs;

import com.tools.ScreenTest;

import org.junit.Test;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.Theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TabsSettingsFragmentTest extends ScreenTest {

    private void open() {
        click(1);
    }

    @Test
    public void eachSwitchFlipsItsStoredValueAndRefreshesTabs() {
        open();
        int[] rows = {6, 7, 8, 9, 10, 11};
        String[] keys = {"chatsTabsToBottom", "disableTabsScrolling", "infiniteTabsSwipe", "tabsCountersCountChats",
                "hideSelectedTabIndicator", "DoNotChangeHeaderTitle"};
        boolean[] defaults = {false, false, true, false, false, false};
        for (int k = 0; k < rows.length; k++) {
            // Cleared so that posted.get(0) is the post from this tap alone.
            posted.clear();
            assertEquals(keys[k], defaults[k], checked(rows[k]));
            click(rows[k]);
            assertEquals(keys[k], !defaults[k], prefs("SitoTg_sh").getBoolean(keys[k], defaults[k]));
            assertEquals(keys[k], !defaults[k], checked(rows[k]));
            assertEquals(keys[k], post(NotificationCenter.refreshTabs, 10), posted.get(0));
        }
        posted.clear();
        // Row 4 sets both tabTitlesMode and chatsTabTitlesMode and posts refreshTabs with 15, not
        // 10.
        click(4);
        assertTrue(prefs("SitoTg_sh").getBoolean("tabTitlesMode", false));
        assertTrue(prefs("SitoTg_sh").getBoolean("chatsTabTitlesMode", false));
        assertTrue(checked(4));
        assertEquals(post(NotificationCenter.refreshTabs, 15), posted.get(0));
    }

    @Test
    public void firstTapOnHideTabsTurnsItOn() {
        open();
        assertFalse(checked(1));
        click(1);
        assertTrue(prefs("SitoTg_sh").getBoolean("hideTabs", false));
        assertTrue(checked(1));
        click(1);
        assertFalse(prefs("SitoTg_sh").getBoolean("hideTabs", true));
        assertFalse(checked(1));
    }

    private static void setHidden(String tab, boolean hidden) throws Exception {
        // Builds a field name such as plusHideUsersTab; the target is null because the field is
        // static. A name missing from Theme throws NoSuchFieldException.
        Theme.class.getField("plusHide" + tab + "Tab").setBoolean(null, hidden);
    }

    @Test
    public void hideTabsRedrawsTheListOnlyWhenAllSixTabsAreHidden() throws Exception {
        open();
        String[] tabs = {"Users", "Groups", "SuperGroups", "Channels", "Bots", "Favs"};
        try {
            for (String tab : tabs) {
                setHidden(tab, true);
            }
            // With any one tab shown, a stored change to another row stays undrawn.
            for (String tab : tabs) {
                // Shows only this tab, stores the opposite of what row 6 now shows, and taps hide
                // tabs. Row 6 must keep showing the old value, and then the tab is hidden again so
                // the next pass shows only the next tab.
                setHidden(tab, false);
                boolean drawn = checked(6);
                prefs("SitoTg_sh").edit().putBoolean("chatsTabsToBottom", !drawn).commit();
                click(1);
                assertEquals(tab, drawn, checked(6));
                setHidden(tab, true);
            }
            // All six are hidden now, so the tap redraws the list and row 6 shows the flipped
            // stored value.
            boolean drawn = checked(6);
            prefs("SitoTg_sh").edit().putBoolean("chatsTabsToBottom", !drawn).commit();
            click(1);
            assertEquals(!drawn, checked(6));
        } finally {
            for (String tab : tabs) {
                // Runs even when an assertion fails, because the Theme flags are static and would
                // otherwise leak into other tests.
                setHidden(tab, false);
            }
        }
    }

    @Test
    public void heightAndTextSizeAreStoredShownAndRefreshTabs() {
        open();
        click(3);
        pick(45);
        assertEquals(45, prefs("plusconfig").getInt("tabsHeight", 0));
        assertEquals("45", value(3));
        // Picking the height posts refreshTabs with 12.
        assertEquals(post(NotificationCenter.refreshTabs, 12), posted.get(0));
        click(5);
        pick(16);
        assertEquals(16, prefs("plusconfig").getInt("tabsTextSize", 0));
        // The text size is also written to the theme preferences, under chatsTabsTextSize.
        assertEquals(16, prefs("theme").getInt("chatsTabsTextSize", 0));
        assertEquals("16", value(5));
        // The height post was not cleared and stays at index 0, so this post is at index 1.
        assertEquals(post(NotificationCenter.refreshTabs, 15), posted.get(1));
    }

    @Test
    public void sortTabsMovesATabUpAndStoresTheOrder() {
        open();
        click(2);
        assertEquals("Sort tabs", title());
        // With the default order, position 2 holds SuperGroups, whose label is Supergroups.
        assertEquals("Supergroups", text(2));
        click(2);
        // Tapping position 2 swaps it with Groups above it.
        assertEquals("Users,SuperGroups,Groups,Channels,Bots,Favs", prefs("plusconfig").getString("tabsOrder", null));
        assertEquals("Supergroups", text(1));
        assertEquals("Groups", text(2));
        assertEquals(post(NotificationCenter.refreshTabs, 10), posted.get(0));
        click(0);
        assertEquals("Users,SuperGroups,Groups,Channels,Bots,Favs", prefs("plusconfig").getString("tabsOrder", null));
        // Tapping the first row stores nothing new and posts nothing, so the single post is still
        // the one from the move.
        assertEquals(1, posted.size());
        back();
        assertEquals("Tabs settings", title());
    }

    @Test
    public void redrawsOnNotificationAndResultAndStopsObservingWhenClosed() {
        open();
        assertRedrawsAndStopsObservingWhenClosed(6, "chatsTabsToBottom");
    }
}
