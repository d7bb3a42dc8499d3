/*
 * Shows a settings list whose rows toggle boolean preferences, open pickers for choice and numeric
 * values, guard a password screen, and preview a status toast. onFragmentCreate gives each visible
 * row a list position and registers for notificationsSettingsUpdated. createView then builds the
 * ListView, whose SettingsAdapter maps each position to a cell type and draws its current value,
 * read from shared preferences or from static Theme fields. A tap runs the click listener, which
 * stores the new value (most keys in SitoTg_sh, numeric sizes in plusconfig), posts
 * NotificationCenter events for other observers and updates the cell. The row fields are the state
 * shared by adapter and listener, so both must agree on every index.
 */
package com.tools.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anogrammhgh27.messenger.R;
import com.tools.security.PasswordStore;
import com.tools.ToastSettingsHelper;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.BottomSheet;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Adapters.BaseFragmentAdapter;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.ShadowSectionCell;
import org.telegram.ui.Cells.TextBlockCell;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextInfoPrivacyCell;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.NumberPicker;
import org.telegram.ui.SetNewPass;

/**
 * Implements NotificationCenterDelegate so that didReceivedNotification can redraw the list. It is
 * registered in onFragmentCreate and removed in onFragmentDestroy, so it only hears events between
 * those two calls.
 */
public class NotificationSettingsFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Captured when the instance is built. Every NotificationCenter post and the observer
     * registration in this fragment use the account that was selected at that moment, even if the
     * selection changes later.
     */
    protected int currentAccount = UserConfig.selectedAccount;
    /**
     * Each int field named ...Row holds the list position of one row. The same value is compared
     * against the adapter position in isEnabled, getItemViewType, getView and the click listener,
     * and that comparison is the only link between a row's cell and its action.
     */
    private int managementPasswordRow;
    private int setNewPasswordRow;
    private int hideCameraRow;
    private int showGifAsVideoRow;
    private int showExactMembersRow;
    private int toastTextSizeRow;
    private int toastPaddingRow;
    private int autoSyncDetailRow;
    private int swipeRow;
    private int swipeDetailRow;
    private int confirmVoiceRow;
    private int paintingRow;
    private int confirmStickerRow;
    private int shamsiRow;
    private int voiceChangerRow;
    private int sendFileToastRow;
    private int personalHeaderRow;
    private int notSendReadStateRow;
    private int rtlCountTypeRow;
    private int voiceChangerHeaderRow;
    private int notifInBottomRow;
    private int notifPositionRow;
    private int txtAnsweringRow;
    private int hiddenKeyRow;
    private int doNotChangeHeaderTitleRow;
    private int hideNumberRow;
    private int ghostModeRow;
    private int helpHiddenRow;
    private int statusToastsSectionRow;
    /**
     * Created in createView. Calling invalidateViews on it re-runs getView for the visible rows,
     * which is how every stored change becomes visible without rebuilding the adapter.
     */
    private ListView listView;
    private int activeNotificationRow;
    private int typingToastRow;
    private int onlineToastRow;
    private int offlineToastRow;
    private int recordingRoundRow;
    private int recordingAudioRow;
    private int onlyFavRow;
    private int settingsHeaderRow;
    private int secondSettingsHeaderRow;

    private int toastStyleSectionRow;
    private int onlyFavSectionRow;
    private int disabledRow1;
    private int disabledRow2;
    private int disabledRow3;
    private int disabledRow4;
    private int tabsToBottomRow;
    private int infiniteSwipeRow;
    private int disableTabsScrollingRow;
    private int tabsCountersCountChatsRow;
    private int hideSelectedTabIndicatorRow;
    private int sortTabsRow;
    private int tabsHeightRow;
    private int tabsTextSizeRow;
    private int activeNotificationSectionRow;
    private boolean loaded = false;
    private int gifDetailRow;
    private int voiceChangerSettingRow;
    private int privacyHeaderRow;

    /**
     * Doubles as the numbering cursor in onFragmentCreate and as the list length returned by
     * getCount. It starts at 0 for a new instance, so positions are numbered from 0.
     */
    private int rowCountInit = 0;

    /**
     * The view-type constants must stay contiguous from 0 and below the count that
     * getViewTypeCount returns, because ListView uses them as indices into its recycler bins.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHECK = 1;
    private static final int TYPE_TEXT_SETTING = 2;
    private static final int TYPE_TEXT_DETAIL = 3;
    private static final int TYPE_DIVIDER = 4;
    private static final int TYPE_SHADOW = 5;
    private static final int TYPE_DETAIL = 6;

    /**
     * Builds cells on demand from the row fields and holds no data of its own. It re-reads
     * preferences and Theme values on every getView, so invalidateViews is enough to show a
     * changed setting.
     */
    private class SettingsAdapter extends BaseFragmentAdapter {
        private Context context;

        /**
         * The context is the one passed to createView, and every cell built by getView uses it.
         */
        public SettingsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Tells ListView that some positions are disabled, so it consults isEnabled per row. This
         * matches the header rows that isEnabled rejects.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int i) {
            // Headers and the disabledRow fields cannot be clicked. The SectionRow dividers are
            // not listed here and so remain enabled.
            return i != personalHeaderRow && i != privacyHeaderRow && i != voiceChangerHeaderRow && i != settingsHeaderRow && i != secondSettingsHeaderRow && i != disabledRow1
                    && i != disabledRow2 && i != disabledRow3 && i != disabledRow4;
        }

        /**
         * ListView only requests positions from 0 to this count minus one, so a row field set at
         * or past rowCountInit would never be drawn or tapped.
         */
        @Override
        public int getCount() {
            return rowCountInit;
        }

        /**
         * No item objects back the rows. Callers work from the position alone, as the click
         * listener does.
         */
        @Override
        public Object getItem(int i) {

            return null;
        }

        /**
         * The id is the position itself. Because hasStableIds returns false, ListView does not
         * rely on ids staying attached to the same row across data changes.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Picks a cell class from getItemViewType, reuses the recycled view when one is passed in,
         * and fills the cell only when i equals one of the row fields handled by that branch.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // ListView only hands back a convertView that was created for the same view type, so
            // the casts in each branch match the class built there.
            int viewType = getItemViewType(i);

            // Header texts are set by one if/else chain, so when two header fields share an index
            // the first matching one wins.
            if (viewType == TYPE_HEADER) {
                // A recycled HeaderCell is reused, and only its text changes from one header row
                // to the next.
                if (view == null) {
                    view = new HeaderCell(context);
                }
                if (i == personalHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("MessageNotifications", R.string.personalsetting));
                } else if(i == privacyHeaderRow){
                    ((HeaderCell)view).setText(LocaleController.getString("Privacy",R.string.Privacy));
                } else if (i == voiceChangerHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("voicechanger", R.string.voicechanger));
                } else if (i == hiddenKeyRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("HiddenKeyRow", R.string.voicechanger));
                } else if (i == settingsHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("SettingNotficationSetting", R.string.SettingNotficationSetting));
                } else if (i == secondSettingsHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("SettingNotficationSetting", R.string.SettingNotficationSetting));
                }
            } else if (viewType == TYPE_CHECK) {
                if (view == null) {
                    view = new TextCheckCell(context);
                }
                TextCheckCell textCell = (TextCheckCell) view;

                // Every toggle value is read on each call, whichever row is being drawn. The
                // defaults here decide what a toggle shows before it has ever been stored; for
                // example, showTypingToast reads true before the first tap.
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);

                boolean ActiveNotification = preferences.getBoolean("ActiveNotification", false);
                boolean showOfflineToast = preferences.getBoolean("showOfillineToastNotificationRow", true);
                boolean showOnlineToast = preferences.getBoolean("showOnlineToastNotificationRow", true);
                boolean showTypingToast = preferences.getBoolean("showTypingToast", true);
                boolean showRecordingRound = preferences.getBoolean("showRecordingRoundRow", true);
                boolean showRecordingAudio = preferences.getBoolean("RecordingAudio", true);
                boolean onlyFav = preferences.getBoolean("onlyFav", false);
                boolean sendFileToast = preferences.getBoolean("senFileToast", true);
                boolean swipeToReply = preferences.getBoolean("SwipeRow", true);
                boolean DoNotChangeHeaderTitle = preferences.getBoolean("DoNotChangeHeaderTitle", false);

                boolean NotifInBottom = preferences.getBoolean("NotifInBottom", false);

                boolean confirmVoice = preferences.getBoolean("confirm_before_send_voice", false);
                boolean painting = preferences.getBoolean("PaintingRow", true);
                boolean confirm_before_send_sticker = preferences.getBoolean("confirm_before_send_sticker", true);
                boolean shamsi = preferences.getBoolean("ShamsiRow", true);
                boolean voice_changer = preferences.getBoolean("voice_changer", false);
                boolean hide_camera_in_attach_panel = preferences.getBoolean("hide_camera_in_attach_panel", false);
                boolean show_gif_as_video = preferences.getBoolean("show_gif_as_video", true);
                boolean not_send_read_state = preferences.getBoolean("not_send_read_state", false);
                boolean show_exact_members_and_views = preferences.getBoolean("show_exact_members_and_views", true);
                boolean rtlCountType = preferences.getBoolean("rtlConutTypeRow", false);
                boolean txtAnswering = preferences.getBoolean("txtanswering", false);
                boolean hideNumber = preferences.getBoolean("hidenNumberRow",false);

                // These are separate if statements rather than an else-if chain. Every row field
                // is tested, so for a position equal to two fields the cell would be filled twice
                // and the later call would set what it shows.
                if (i == onlineToastRow) {

                    textCell.setTextAndCheck(LocaleController.getString("showOnlineToastNotificationRow", R.string.showOnlineToastNotificationRow), showOnlineToast, true);
                }
                if (i == offlineToastRow) {
                    textCell.setTextAndCheck(LocaleController.getString("showOfillineToastNotificationRow", R.string.showOfillineToastNotificationRow), showOfflineToast, true);
                }
                if (i == recordingRoundRow) {
                    textCell.setTextAndCheck(LocaleController.getString("showRecordingRoundRow", R.string.showRecordingRoundRow), showRecordingRound, true);
                }
                if (i == recordingAudioRow) {
                    textCell.setTextAndCheck(LocaleController.getString("RecordingAudio", R.string.RecordingAudiox), showRecordingAudio, true);
                }
                if (i == onlyFavRow) {
                    textCell.setTextAndCheck(LocaleController.getString("onlyFav", R.string.onlyFav), onlyFav, true);
                }
                if (i == sendFileToastRow) {
                    textCell.setTextAndCheck(LocaleController.getString("senFileToast", R.string.senFileToast), sendFileToast, true);
                }
                if (i == typingToastRow) {
                    textCell.setTextAndCheck(LocaleController.getString("showTypingToast", R.string.TypingToast), showTypingToast, true);
                }
                if (i == activeNotificationRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ActiveNotification", R.string.ActiveNotification), ActiveNotification, true);
                }
                if (i == tabsToBottomRow) {
                    // The tab toggles read their preference inline instead of through the locals
                    // above. Their defaults here match the ones the click listener uses when it
                    // flips them; for example, infiniteTabsSwipe is true in both places.
                    textCell.setTextAndCheck(LocaleController.getString("TabsToBottom", R.string.TabsToBottom), preferences.getBoolean("chatsTabsToBottom", false), true);
                }
                if (i == disableTabsScrollingRow) {
                    textCell.setTextAndCheck(LocaleController.getString("DisableTabsScrolling", R.string.DisableTabsScrolling), preferences.getBoolean("disableTabsScrolling", false), true);
                }
                if (i == infiniteSwipeRow) {
                    textCell.setTextAndCheck(LocaleController.getString("InfiniteSwipe", R.string.InfiniteSwipe), preferences.getBoolean("infiniteTabsSwipe", true), true);
                }
                if (i == tabsCountersCountChatsRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HeaderTabCounterCountChats", R.string.HeaderTabCounterCountChats), preferences.getBoolean("tabsCountersCountChats", false), true);
                }
                if (i == hideSelectedTabIndicatorRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HideSelectedTabIndicator", R.string.HideSelectedTabIndicator), preferences.getBoolean("hideSelectedTabIndicator", false), true);
                }
                if (i == doNotChangeHeaderTitleRow) {
                    textCell.setTextAndCheck(LocaleController.getString("DoNotChangeHeaderTitle", R.string.DoNotChangeHeaderTitle), DoNotChangeHeaderTitle, true);
                }
                if(i == notifInBottomRow){
                    textCell.setTextAndCheck(LocaleController.getString("NotifInBottom",R.string.NotifInBottom),NotifInBottom,true);
                }
                if (i == confirmVoiceRow) {
                    textCell.setTextAndCheck(LocaleController.getString("TaidSticker", R.string.TaidVoice), confirmVoice, true);
                }
                if (i == swipeRow) {
                    textCell.setTextAndCheck(LocaleController.getString("SwipeToReply", R.string.SwipeToReply), swipeToReply, true);
                }
                if (i == paintingRow) {
                    textCell.setTextAndCheck(LocaleController.getString("PaintingRow", R.string.drawing_feature), painting, true);
                }
                if (i == confirmStickerRow) {
                    textCell.setTextAndCheck(LocaleController.getString("confirm_before_send_sticker", R.string.TaidSticker), confirm_before_send_sticker, true);
                }
                if (i == shamsiRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShamsiRow", R.string.ShamsiClender), shamsi, true);
                }
                if (i == voiceChangerRow) {
                    textCell.setTextAndCheck(LocaleController.getString("voice_changer", R.string.VoiceChanger), voice_changer, true);
                }
                if (i == hideCameraRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HideCameraInAttachPanel", R.string.HideCameraInAttachPanel), hide_camera_in_attach_panel, true);
                }
                if (i == showGifAsVideoRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShowGifAsVideo", R.string.ShowGifAsVideo), show_gif_as_video, true);
                }
                if (i == notSendReadStateRow) {
                    textCell.setTextAndCheck(LocaleController.getString("not_send_read_state", R.string.Typeinhiding), not_send_read_state, true);
                }
                if (i == showExactMembersRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShowExactMembersAndViews", R.string.ShowExactMembersAndViews), show_exact_members_and_views, true);
                }
                if (i == rtlCountTypeRow) {
                    textCell.setTextAndCheck(LocaleController.getString("rtlConutTypeRow", R.string.Listrightup), rtlCountType, true);
                }
                if(i == txtAnsweringRow){
                    textCell.setTextAndCheck(LocaleController.getString("txtanswering2",R.string.activatean2),txtAnswering,true);
                }
                if(i == hideNumberRow){
                    textCell.setTextAndCheck(LocaleController.getString("hidenNumberRow",R.string.activatean3),hideNumber,true);
                }

            } else if (viewType == TYPE_TEXT_SETTING) {
                // Only notifPositionRow uses this branch. It shows the stored horizontal choice as
                // a word: 0 shows Left, 1 shows Center, and any other value shows Right. With
                // nothing stored, the default 1 shows Center.
                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                TextSettingsCell textCell;
                if (view == null) {
                    view = new TextSettingsCell(context);
                }
                textCell =(TextSettingsCell) view;
                if (i == notifPositionRow) {
                    textCell.setTag("oastNotificationPosition");
                    int position = preferences.getInt("oastNotificationPosition", 1);
                    String val;
                    if (position == 0) {
                        val = LocaleController.getString("Left", R.string.Left);
                    } else if (position == 1) {
                        val = LocaleController.getString("Center", R.string.Center);
                    } else {
                        val = LocaleController.getString("Right", R.string.Right);
                    }
                    textCell.setTextAndValue(LocaleController.getString("oastNotificationPosition", R.string.oastNotificationPosition), val, true);
                }
                // This branch returns here, while the others fall through to the return at the end
                // of the method; both give the same result.
                return view;
            } else if (viewType == TYPE_TEXT_DETAIL) {
                // These are plain text rows that lead to another screen or dialog in the click
                // listener and show no value of their own.
                if (view == null) {
                    view = new TextBlockCell(context);
                }
                TextBlockCell textCell = (TextBlockCell) view;

                if (i == sortTabsRow) {
                    textCell.setText(LocaleController.getString("SortTabs", R.string.SortTabs), true);
                }
                if (i == setNewPasswordRow) {
                    textCell.setText(LocaleController.getString("SetNewPassword", R.string.SetNewPassword), true);
                }
                if (i == ghostModeRow) {
                    textCell.setText(LocaleController.getString("GhostModeSettings", R.string.GhostModeSettings), true);
                }
                if (i == managementPasswordRow) {
                    textCell.setText(LocaleController.getString("ManagementPassword", R.string.ManagementPassword), true);
                }
            } else if (viewType == TYPE_DIVIDER) {
                // A new ShadowSectionCell is built on every call instead of reusing the recycled
                // view, so each separator gets the gray window background set on the next line.
                view = new ShadowSectionCell(context);
                view.setBackgroundColor(Theme.getColor(Theme.key_windowBackgroundGray));

            } else if (viewType == TYPE_SHADOW) {
                // These rows show a number held in a static Theme field rather than in
                // preferences. The number picker dialogs in the click listener set the field, so
                // the value shown changes on the next invalidateViews.
                if (view == null) {
                    view =  new TextSettingsCell(context);
                }
                TextSettingsCell textCell = (TextSettingsCell) view;

                if (i == tabsHeightRow) {
                    // %d is formatted with the default locale, so the digits follow that locale's
                    // numbering. Under an English locale, for example, a tabs height of 40 prints
                    // as 40.
                    textCell.setTextAndValue(LocaleController.getString("TabsHeight", R.string.TabsHeight), String.format("%d", Theme.plusTabsHeight), true);
                }
                if (i == toastPaddingRow) {
                    textCell.setTextAndValue(LocaleController.getString("NotificationPadding", R.string.NotificationPadding), String.format("%d", Theme.plusToastNotificationPadding), true);
                }
                if (i == toastTextSizeRow) {
                    textCell.setTextAndValue(LocaleController.getString("SizeTextNotif", R.string.SizeTextNotif), String.format("%d", Theme.plusToastNotificationSize), true);
                }
                if (i == tabsTextSizeRow) {
                    textCell.setTextAndValue(LocaleController.getString("TabsTextSize", R.string.TabsTextSize), String.format("%d", Theme.plusTabsTextSize), true);
                }

            } else if (viewType == TYPE_DETAIL) {
                // The themed divider background is set only when a cell is first created. A
                // recycled TextInfoPrivacyCell already carries it, so only the text is replaced
                // below.
                if (view == null) {
                    view = new TextInfoPrivacyCell(context);
                    view.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, Theme.key_windowBackgroundGrayShadow));
                }
                TextInfoPrivacyCell cell = (TextInfoPrivacyCell) view;
                // These detail rows only carry explanatory text, and isEnabled leaves them
                // tappable even though the click listener has no action for them.
                if(i == helpHiddenRow){
                    cell.setText(LocaleController.getString("HelpHidden",R.string.HelpHidden));
                }
                if (i == gifDetailRow) {
                    cell.setText(LocaleController.getString("ShowGifAsVideoDetail", R.string.ShowGifAsVideoDetail));
                }
                if (i == autoSyncDetailRow) {
                    cell.setText(LocaleController.getString("AutoSyncContactsDetail", R.string.AutoSyncContactsDetail));
                }
                if (i == swipeDetailRow) {
                    cell.setText(LocaleController.getString("SwipeToReplyDetail", R.string.SwipeToReplyDetail));
                }

            }

            return view;
        }

        @Override
        public int getItemViewType(int i) {
            // The first matching check decides the type, which matters only if two row fields hold
            // the same index. Any index not listed, such as the SectionRow fields, falls through
            // to TYPE_DIVIDER.
            if (i == personalHeaderRow|| i == privacyHeaderRow || i== voiceChangerHeaderRow|| i == settingsHeaderRow || i== secondSettingsHeaderRow) {
                return TYPE_HEADER;
            }
            if (i == confirmVoiceRow || i == swipeRow || i == activeNotificationRow || i == sendFileToastRow || i == onlyFavRow || i == recordingAudioRow || i == recordingRoundRow || i == offlineToastRow || i == onlineToastRow || i == typingToastRow || i == tabsCountersCountChatsRow || i == doNotChangeHeaderTitleRow || i == hideSelectedTabIndicatorRow || i == tabsToBottomRow || i == infiniteSwipeRow || i == disableTabsScrollingRow || i == notifInBottomRow
                    || i == paintingRow || i == confirmStickerRow || i == shamsiRow || i == voiceChangerRow || i == hideCameraRow || i == showGifAsVideoRow || i == notSendReadStateRow || i == hideNumberRow || i== txtAnsweringRow || i == showExactMembersRow || i == rtlCountTypeRow) {
                return TYPE_CHECK;
            }
            // notifPositionRow has a type of its own, so its TextSettingsCell is recycled apart
            // from the numeric rows and gets its text from the preference-based branch of getView.
            if(i == notifPositionRow){
                return TYPE_TEXT_SETTING;
            }
            // These four rows also use TextSettingsCell but are filled by the numeric branch of
            // getView, which reads static Theme fields.
            if (i == tabsHeightRow || i == tabsTextSizeRow || i == toastPaddingRow || i == toastTextSizeRow) {
                return TYPE_SHADOW;
            }
            if (i == helpHiddenRow || i == gifDetailRow || i == autoSyncDetailRow || i == swipeDetailRow) {
                return TYPE_DETAIL;
            }
            return TYPE_DIVIDER;
        }

        /**
         * Must equal the number of distinct TYPE_ constants, 0 through 6, which gives 7. A type
         * value at or above this count would make ListView index past its recycler bins.
         */
        @Override
        public int getViewTypeCount() {
            return 7;
        }

        /**
         * The list is never reported as empty, whatever getCount returns.
         */
        @Override
        public boolean isEmpty() {
            return false;
        }
    }

    public NotificationSettingsFragment() {
        super();

    }

    /**
     * Sets up the action bar, a full-size FrameLayout holding the ListView, and the click
     * listener. It relies on onFragmentCreate having already set the row fields, since both the
     * adapter and the listener read them.
     */
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("NotficationSetting", R.string.NotficationSetting));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // Only the id -1 is handled, and it closes the fragment. Every other menu id is
                // ignored.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // fragmentView is the base-class field that this method returns as the fragment's root
        // view.
        fragmentView = new FrameLayout(context);

        FrameLayout frameLayout = (FrameLayout) fragmentView;
        listView = new ListView(context);

        // Built-in dividers are turned off. The separators in this list are the ShadowSectionCell
        // rows that the adapter returns for divider positions.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView);
        // addView must come first. It gives the ListView FrameLayout.LayoutParams, and that is
        // what makes this cast and the size change below possible.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.width = LayoutHelper.MATCH_PARENT;
        layoutParams.height = LayoutHelper.MATCH_PARENT;
        listView.setLayoutParams(layoutParams);
        listView.setAdapter(new SettingsAdapter(context));
        // Each block below tests the tapped position against one row field. Most of them are
        // independent if statements, so every block whose field equals the position runs, in
        // source order. The header at position 0 is reported disabled by isEnabled, so ListView
        // delivers no tap for it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // After a toggle block runs, checked holds the value read before the change, and
                // the cell update at the end shows its negation. For rows that are not toggles it
                // stays false.
                boolean checked = false;

                // Most toggle blocks follow the same steps: read the key with a default, store its
                // negation, then commit. For confirm_before_send_voice with nothing stored, the
                // read gives false, the first tap stores true, and checked stays false, so the
                // switch is then shown on.
                if (position == confirmVoiceRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == confirmVoiceRow) {
                        checked = preferences.getBoolean("confirm_before_send_voice", false);
                        editor.putBoolean("confirm_before_send_voice", !checked);
                    }
                    // commit writes synchronously and returns only after the write to disk. The
                    // number pickers further down use apply instead.
                    editor.commit();
                }

                // SwipeRow defaults to true here and in getView. The first tap therefore stores
                // false, checked becomes true, and the switch is shown off.
                if(position == swipeRow){
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if(position == swipeRow){
                        checked = preferences.getBoolean("SwipeRow",true);
                        editor.putBoolean("SwipeRow" , !checked);
                    }
                    editor.commit();
                }

                // With the default true, a first tap on the typing toast row stores false and the
                // cell then shows the switch off.
                if (position == typingToastRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == typingToastRow) {
                        checked = preferences.getBoolean("showTypingToast", true);
                        editor.putBoolean("showTypingToast", !checked);
                    }
                    editor.commit();
                }

                // The status-toast toggles from here to activeNotificationRow differ only in key
                // and default, and each default matches the one used in getView. A toggle that
                // defaults to on is therefore turned off by its first tap, and onlyFav and
                // ActiveNotification, which default to off, are turned on.
                if (position == onlineToastRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == onlineToastRow) {
                        checked = preferences.getBoolean("showOnlineToastNotificationRow", true);
                        editor.putBoolean("showOnlineToastNotificationRow", !checked);
                    }
                    editor.commit();
                }

                if (position == offlineToastRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == offlineToastRow) {
                        checked = preferences.getBoolean("showOfillineToastNotificationRow", true);
                        editor.putBoolean("showOfillineToastNotificationRow", !checked);
                    }
                    editor.commit();
                }

                if (position == recordingRoundRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == recordingRoundRow) {
                        checked = preferences.getBoolean("showRecordingRoundRow", true);
                        editor.putBoolean("showRecordingRoundRow", !checked);
                    }
                    editor.commit();
                }

                if (position == recordingAudioRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == recordingAudioRow) {
                        checked = preferences.getBoolean("RecordingAudio", true);
                        editor.putBoolean("RecordingAudio", !checked);
                    }
                    editor.commit();
                }

                if (position == onlyFavRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == onlyFavRow) {
                        checked = preferences.getBoolean("onlyFav", false);
                        editor.putBoolean("onlyFav", !checked);
                    }
                    editor.commit();
                }

                if (position == sendFileToastRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == sendFileToastRow) {
                        checked = preferences.getBoolean("senFileToast", true);
                        editor.putBoolean("senFileToast", !checked);
                    }
                    editor.commit();
                }

                if (position == activeNotificationRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == activeNotificationRow) {
                        checked = preferences.getBoolean("ActiveNotification", false);
                        editor.putBoolean("ActiveNotification", !checked);
                    }
                    editor.commit();
                }

                // After the commit, tab-related toggles also post refreshTabs with the argument 10
                // on the current account's NotificationCenter, so its observers are told only once
                // the new value is stored.
                if (position == tabsToBottomRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == tabsToBottomRow) {
                        checked = preferences.getBoolean("chatsTabsToBottom", false);
                        editor.putBoolean("chatsTabsToBottom", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == disableTabsScrollingRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == disableTabsScrollingRow) {
                        checked = preferences.getBoolean("disableTabsScrolling", false);
                        editor.putBoolean("disableTabsScrolling", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == infiniteSwipeRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == infiniteSwipeRow) {
                        checked = preferences.getBoolean("infiniteTabsSwipe", true);
                        editor.putBoolean("infiniteTabsSwipe", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == tabsCountersCountChatsRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == tabsCountersCountChatsRow) {
                        checked = preferences.getBoolean("tabsCountersCountChats", false);
                        editor.putBoolean("tabsCountersCountChats", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == hideSelectedTabIndicatorRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == hideSelectedTabIndicatorRow) {
                        checked = preferences.getBoolean("hideSelectedTabIndicator", false);
                        editor.putBoolean("hideSelectedTabIndicator", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == doNotChangeHeaderTitleRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == doNotChangeHeaderTitleRow) {
                        checked = preferences.getBoolean("DoNotChangeHeaderTitle", false);
                        editor.putBoolean("DoNotChangeHeaderTitle", !checked);
                    }
                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Besides the toggle, this block redraws the list, posts showStatusNotifications
                // with the arguments null and true, and shows a sample toast. showStatusToast
                // reads NotifInBottom back from preferences, so the commit must come before it.
                if(position == notifInBottomRow){
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if(position == notifInBottomRow){
                        checked = preferences.getBoolean("NotifInBottom",false);
                        editor.putBoolean("NotifInBottom",!checked);
                    }
                    editor.commit();
                    if (listView != null) {
                        listView.invalidateViews();
                    }
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                    showStatusToast();
                }
                // Opens a bottom sheet whose tapped item index, 0, 1 or 2, is stored directly as
                // oastNotificationPosition. getView and showStatusToast read the same numbering,
                // so reordering the three labels would change what each stored number means.
                if (position == notifPositionRow) {
                    BottomSheet.Builder builder = new BottomSheet.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("oastNotificationPosition", R.string.oastNotificationPosition));
                    builder.setItems(new CharSequence[]{LocaleController.getString("left", R.string.left), LocaleController.getString("center", R.string.center), LocaleController.getString("right", R.string.right)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (position == notifPositionRow) {
                                editor.putInt("oastNotificationPosition", i);
                            }
                            editor.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                            // reloadSettings is called after the commit, so any preference it
                            // reads already holds the new position, and the sample toast follows
                            // it.
                            ToastSettingsHelper.reloadSettings();
                            showStatusToast();
                        }
                    });
                    // The choice is stored only from the item listener, so dismissing the sheet
                    // without a choice leaves the stored position unchanged.
                    showDialog(builder.create());
                }
                // The painting, sticker confirmation, shamsi, voice changer, camera and GIF
                // toggles that follow use the same read, negate and commit steps and post no
                // notification.
                if (position == paintingRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == paintingRow) {
                        checked = preferences.getBoolean("PaintingRow", true);
                        editor.putBoolean("PaintingRow", !checked);
                    }
                    editor.commit();
                }
                if (position == confirmStickerRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == confirmStickerRow) {
                        checked = preferences.getBoolean("confirm_before_send_sticker", true);
                        editor.putBoolean("confirm_before_send_sticker", !checked);
                    }
                    editor.commit();
                }
                if (position == shamsiRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == shamsiRow) {
                        checked = preferences.getBoolean("ShamsiRow", true);
                        editor.putBoolean("ShamsiRow", !checked);
                    }
                    editor.commit();
                }
                if (position == voiceChangerRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == voiceChangerRow) {
                        checked = preferences.getBoolean("voice_changer", false);
                        editor.putBoolean("voice_changer", !checked);
                    }
                    editor.commit();
                }
                if (position == hideCameraRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == hideCameraRow) {
                        checked = preferences.getBoolean("hide_camera_in_attach_panel", false);
                        editor.putBoolean("hide_camera_in_attach_panel", !checked);
                    }
                    editor.commit();
                }
                if (position == showGifAsVideoRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == showGifAsVideoRow) {
                        checked = preferences.getBoolean("show_gif_as_video", true);
                        editor.putBoolean("show_gif_as_video", !checked);
                    }
                    editor.commit();
                }
                if(position == hiddenKeyRow ) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if(position == notSendReadStateRow){
                        checked = preferences.getBoolean("not_send_read_state",true);
                        editor.putBoolean("not_send_read_state",!checked);
                    }
                    editor.commit();
                }
                if (position == showExactMembersRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == showExactMembersRow) {
                        checked = preferences.getBoolean("show_exact_members_and_views", true);
                        editor.putBoolean("show_exact_members_and_views", !checked);
                    }
                    editor.commit();

                }
                // The toggle is committed synchronously before AndroidUtilities.restartApp is
                // called, so the restarted app reads the new value.
                if (position == rtlCountTypeRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if (position == rtlCountTypeRow) {
                        checked = preferences.getBoolean("rtlConutTypeRow", true);
                        editor.putBoolean("rtlConutTypeRow", !checked);
                    }
                    editor.commit();

                    AndroidUtilities.restartApp();
                }else if(position == voiceChangerSettingRow){

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                        Toast.makeText(getParentActivity(), R.string.upAndroidFive, Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                        builder.setTitle(LocaleController.getString("PopupNotification1", R.string.PopupNotification1));
                        builder.setItems(new CharSequence[]{
                                LocaleController.getString("voicechanger1", R.string.voicechanger1),
                                LocaleController.getString("voicechanger2", R.string.voicechanger2),
                                LocaleController.getString("voicechanger3", R.string.voicechanger3),
                                LocaleController.getString("voicechanger4", R.string.voicechanger4),
                                LocaleController.getString("voicechanger5", R.string.voicechanger5),
                                LocaleController.getString("voicechanger6", R.string.voicechanger6)
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                if (position == voiceChangerSettingRow) {
                                    // The tapped index, 0 to 5, is stored as the int voicechanger
                                    // in the same order as the six labels above.
                                    editor.putInt("voicechanger", i);
                                }
                                editor.commit();
                                if (listView != null) {
                                    listView.invalidateViews();
                                }
                            }
                        });
                        // The Cancel button has no listener, so it only dismisses the dialog and
                        // nothing is stored.
                        builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                        showDialog(builder.create());
                    }
                }else if(position == hiddenKeyRow){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden));
                    builder.setItems(new CharSequence[]{
                            LocaleController.getString("GhostIcon", R.string.GhostIcon),
                            LocaleController.getString("eyeIcon", R.string.eyeIcon),
                            LocaleController.getString("NewChatIcon", R.string.NewChatIcon)
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            if (position == hiddenKeyRow) {
                                editor.putInt("HiddenKeyRow", i);
                            }
                            editor.commit();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                    showDialog(builder.create());

                }
                // Each number picker dialog needs a live Activity, hence the getParentActivity
                // check. This picker starts at the current static height and allows 30 to 48.
                if (position == tabsHeightRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsHeight", R.string.TabsHeight));
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    picker.setMinValue(30);
                    picker.setMaxValue(48);
                    picker.setValue(Theme.plusTabsHeight);
                    builder.setView(picker);
                    // The value is stored only when Done is tapped. Done is attached as the
                    // negative button, and closing the dialog any other way keeps the old value.
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // The static Theme field is set before the write, so the redrawn row
                            // and the refreshTabs observers can read the new height at once. The
                            // plusconfig preference holds it persistently under tabsHeight.
                            Theme.plusTabsHeight = picker.getValue();
                            editor.putInt("tabsHeight", Theme.plusTabsHeight);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, unlike the synchronous commit calls used by the
                            // toggles.
                            editor.apply();

                            // refreshTabs is posted with the argument 12 here, while the tab
                            // toggles use 10 and the tabs text size uses 15.
                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 12);
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    showDialog(builder.create());
                }

                // The padding range is 0 to 200. showStatusToast converts it with
                // AndroidUtilities.dp and uses it as the toast's vertical offset; a value of 20 on
                // a screen with density 2, for example, gives 40 pixels.
                if (position == toastPaddingRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("NotificationPadding", R.string.NotificationPadding));
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    picker.setMinValue(0);
                    picker.setMaxValue(200);
                    picker.setValue(Theme.plusToastNotificationPadding);
                    builder.setView(picker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("toastNotificationPadding", picker.getValue());
                            editor.apply();
                            // The static field is set before showStatusToast runs, because the
                            // preview reads Theme.plusToastNotificationPadding and not the
                            // preference.
                            Theme.plusToastNotificationPadding = picker.getValue();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                            showStatusToast();
                        }
                    });
                    showDialog(builder.create());
                }
                // Text size range is 10 to 20. The preview applies it in dip units, and the static
                // field is set before showStatusToast for the same reason as with the padding.
                if (position == toastTextSizeRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("SizeTextNotif", R.string.SizeTextNotif));
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    picker.setMinValue(10);
                    picker.setMaxValue(20);
                    picker.setValue(Theme.plusToastNotificationSize);
                    builder.setView(picker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("toastNotificationSize", picker.getValue());
                            editor.apply();
                            Theme.plusToastNotificationSize = picker.getValue();
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.showStatusNotifications, null, true);
                            showStatusToast();
                        }
                    });
                    showDialog(builder.create());
                }
                // Tabs text size range is 8 to 18.
                if (position == tabsTextSizeRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsTextSize", R.string.TabsTextSize));
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    picker.setMinValue(8);
                    picker.setMaxValue(18);
                    picker.setValue(Theme.plusTabsTextSize);
                    builder.setView(picker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // One picked value is assigned to both Theme.plusTabsTextSize and
                            // Theme.chatsTabsTextSize, so the two fields cannot differ after this
                            // dialog.
                            Theme.plusTabsTextSize = Theme.chatsTabsTextSize = picker.getValue();
                            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putInt("tabsTextSize", Theme.plusTabsTextSize);
                            editor.apply();

                            // The same size is also stored as chatsTabsTextSize in the theme
                            // preference file, so whichever file is read later sees the value
                            // written to plusconfig above.
                            preferences = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE);
                            editor = preferences.edit();
                            editor.putInt("chatsTabsTextSize", Theme.plusTabsTextSize);
                            editor.apply();

                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 15);
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    showDialog(builder.create());
                }
                // If PasswordStore.getPassword returns the string default, it is treated as no
                // password set and SetNewPass opens directly. Any other stored value must be typed
                // back first.
                if (position == setNewPasswordRow) {
                    String pass = PasswordStore.getPassword();
                    if(pass.equals("default")){
                        presentFragment(new SetNewPass(null));
                    }else{
                        // Builds a custom dialog from the dialog_security layout. Each view looked
                        // up by id below must exist in that layout, since the calls on them are
                        // not null-checked.
                        final Dialog dialog = new Dialog(getParentActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_security);
                        // The font is loaded from assets each time the dialog opens and is applied
                        // to the input, the title and the save label.
                        Typeface tf = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");
                        final EditText text = dialog.findViewById(R.id.edit_01);
                        TextView text_title = dialog.findViewById(R.id.text_title);
                        TextView text_save = dialog.findViewById(R.id.text_save);
                        RelativeLayout ly = dialog.findViewById(R.id.ly_01);
                        ly.setBackgroundColor(Theme.getColor(Theme.key_player_button));
                        text.setTypeface(tf);
                        text_save.setTypeface(tf);
                        text_title.setTypeface(tf);
                        RelativeLayout ly_save = dialog.findViewById(R.id.ly_pass);
                        ly_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The password is fetched again when save is tapped instead of
                                // reusing the value read when the row was tapped.
                                String pass = PasswordStore.getPassword();
                                // Empty input only shows a hint toast. A match opens SetNewPass
                                // and closes the dialog, while a mismatch keeps the dialog open
                                // with an error toast so another attempt can be made.
                                if(text.getText().toString().equals("")){
                                    Toast.makeText(getParentActivity(), R.string.Pleaseenteryourpassword, Toast.LENGTH_SHORT).show();
                                }else {
                                    if (text.getText().toString().equals(pass)) {

                                        presentFragment(new SetNewPass(null));
                                        dialog.dismiss();

                                    } else {
                                        Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                        dialog.show();
                    }

                }
                // Follows the same flow as setNewPasswordRow, apart from a different message for
                // empty input; both rows lead to SetNewPass.
                if (position == managementPasswordRow) {
                    String pass = PasswordStore.getPassword();
                    if(pass.equals("default")){
                        presentFragment(new SetNewPass(null));
                    }else{
                        final Dialog dialog = new Dialog(getParentActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.dialog_security);
                        Typeface tf = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");
                        final EditText text = dialog.findViewById(R.id.edit_01);
                        TextView text_title = dialog.findViewById(R.id.text_title);
                        TextView text_save = dialog.findViewById(R.id.text_save);
                        RelativeLayout ly = dialog.findViewById(R.id.ly_01);
                        ly.setBackgroundColor(Theme.getColor(Theme.key_player_button));
                        text.setTypeface(tf);
                        text_save.setTypeface(tf);
                        text_title.setTypeface(tf);
                        RelativeLayout ly_save = dialog.findViewById(R.id.ly_pass);
                        ly_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String pass = PasswordStore.getPassword();
                                if(text.getText().toString().equals("")){
                                    Toast.makeText(getParentActivity(), R.string.please_enter_your_pass, Toast.LENGTH_SHORT).show();
                                }else {
                                    if (text.getText().toString().equals(pass)) {

                                        presentFragment(new SetNewPass(null));
                                        dialog.dismiss();

                                    } else {
                                        Toast.makeText(getParentActivity(), R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                        dialog.show();
                    }

                }
                // Plain toggle with the default false, matching the default getView shows for the
                // same key.
                if(position == txtAnsweringRow){
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if(position == txtAnsweringRow){
                        checked = preferences.getBoolean("txtanswering",false);
                        editor.putBoolean("txtanswering",!checked);
                    }
                    editor.commit();
                }
                // As with rtlCountTypeRow, the toggle is committed synchronously before the app
                // restarts.
                if(position == hideNumberRow) {
                    SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    if(position == hideNumberRow){
                        checked = preferences.getBoolean("hidenNumberRow",false);
                        editor.putBoolean("hidenNumberRow",!checked);
                    }
                    editor.commit();
                    AndroidUtilities.restartApp();
                }

                // Flips the visible switch without a full redraw, so the tapped cell shows the
                // negation of the value read before the toggle. The instanceof check leaves
                // picker, text and header cells alone, and for those checked stays false.
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(!checked);
                }
            }
        });
        return fragmentView;
    }

    /**
     * Only notificationsSettingsUpdated is acted on. The redraw re-reads every preference through
     * getView, which is how changes stored elsewhere show up on this screen.
     */
    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.notificationsSettingsUpdated) {
            listView.invalidateViews();
        }
    }
    /**
     * Only RESULT_OK is handled, and for it the result intent must not be null, since it is read
     * at once. The list is redrawn afterward.
     */
    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String name = null;
            // If no ringtone URI is returned, or RingtoneManager cannot resolve it, name stays
            // null.
            if (ringtone != null) {
                Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
                if (rng != null) {
                    // The system default notification URI gets the localized default label instead
                    // of the ringtone's own title.
                    if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                        name = LocaleController.getString("SoundDefault", R.string.SoundDefault);
                    } else {
                        name = rng.getTitle(getParentActivity());
                    }
                    rng.stop();
                }
            }
            SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.commit();
            listView.invalidateViews();
        }
    }
    @Override
    public boolean onFragmentCreate() {

        // Rows are numbered in display order starting at 0, and rowCountInit ends up as the list
        // length. Here that is 17 rows, from personalHeaderRow at 0 to toastStyleSectionRow at 16.
        // Row fields not assigned below keep the int default 0. A new row needs its index here, a
        // case in getItemViewType and a branch in getView.
        personalHeaderRow = rowCountInit++;
        activeNotificationRow = rowCountInit++;
        activeNotificationSectionRow = rowCountInit++;
        typingToastRow = rowCountInit++;
        onlineToastRow = rowCountInit++;
        offlineToastRow = rowCountInit++;
        recordingRoundRow = rowCountInit++;
        recordingAudioRow = rowCountInit++;
        sendFileToastRow = rowCountInit++;
        statusToastsSectionRow = rowCountInit++;
        onlyFavRow = rowCountInit++;
        onlyFavSectionRow = rowCountInit++;
        notifInBottomRow = rowCountInit++;
        notifPositionRow = rowCountInit++;
        toastPaddingRow = rowCountInit++;
        toastTextSizeRow = rowCountInit++;
        toastStyleSectionRow = rowCountInit++;


        // Pairs with removeObserver in onFragmentDestroy. Both use currentAccount, so they reach
        // the same NotificationCenter instance.
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.notificationsSettingsUpdated);

        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Unregistering here ends the window in which didReceivedNotification can touch listView.
        NotificationCenter.getInstance(currentAccount).removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
    }

    /**
     * Builds a sample toast placed by the stored settings. The horizontal side comes from
     * oastNotificationPosition, the top or bottom edge from NotifInBottom, and the vertical offset
     * from Theme.plusToastNotificationPadding. For example, position 2 with NotifInBottom true
     * gives Gravity.RIGHT | Gravity.BOTTOM with an offset of dp(padding).
     */
    private void showStatusToast() {
        SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE);

        // Both settings are read from preferences at call time, so callers must commit their
        // changes before calling this.
        boolean notifInBottom = preferences.getBoolean("NotifInBottom",false);

        // The default 1 means centered, the same default that getView shows as Center.
        int position = preferences.getInt("oastNotificationPosition", 1);
        // The message is a fixed sample string, and the application context is used to create the
        // toast.
        Toast toast = Toast.makeText(ApplicationLoader.applicationContext, "اعلان تست", Toast.LENGTH_LONG);
        if (position == 0) {
            toast.setGravity(Gravity.LEFT | (notifInBottom ? Gravity.BOTTOM : Gravity.TOP), 0, AndroidUtilities.dp(Theme.plusToastNotificationPadding));
        } else if (position == 1) {
            // Gravity.CENTER is 0x11. OR-ing it with TOP (0x30) gives 0x31, whose vertical bits
            // equal TOP alone, so the toast is centered horizontally at the top; with BOTTOM the
            // result likewise sits at the bottom.
            toast.setGravity(Gravity.CENTER | (notifInBottom ? Gravity.BOTTOM : Gravity.TOP), 0, AndroidUtilities.dp(Theme.plusToastNotificationPadding));
        } else {
            toast.setGravity(Gravity.RIGHT | (notifInBottom ? Gravity.BOTTOM : Gravity.TOP), 0, AndroidUtilities.dp(Theme.plusToastNotificationPadding));
        }
        // The cast requires the toast's view to be a ViewGroup. Its first child, when it is a
        // TextView, is treated as the message text.
        ViewGroup group = (ViewGroup) toast.getView();
        // The default background is cleared and the side padding is cut to dp(1), so the rounded
        // shape set below becomes the only visible background.
        group.setBackgroundColor(Color.TRANSPARENT);
        group.setPadding(AndroidUtilities.dp(1), 0, AndroidUtilities.dp(1), 0);
        if (group.getChildAt(0) instanceof TextView) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            // The text size is applied in dip, so a setting of 14 is 14 dip on any screen density.
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Theme.plusToastNotificationSize);
            messageTextView.setBackgroundColor(0);
            messageTextView.setPadding(AndroidUtilities.dp(1), 0, AndroidUtilities.dp(1), 0);
        }
        // The shape is translucent black with corners of radius dp(4), and it replaces the
        // transparent background set above.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(AndroidUtilities.dp(4));
        shape.setColor(0x88000000);
        group.setBackgroundDrawable(shape);
        // The toast is shown at once with LENGTH_LONG, so repeated changes queue one preview each.
        toast.show();

    }
}
