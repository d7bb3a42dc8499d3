/*
 * Builds a settings screen as a ListView whose rows are toggles, number pickers, choice pickers
 * and links, backed mostly by the "SitoTg_sh" SharedPreferences file. onFragmentCreate hands out
 * row indices by incrementing itemCount. The adapter maps each index to a cell type and fills it
 * from stored values or Theme statics. The item-click listener flips or picks a value, saves it
 * and, for tab settings, posts NotificationCenter.refreshTabs on the current account. The row
 * index fields are the shared state: the click listener, isEnabled, getItemViewType and getView
 * all compare a position against them, so onFragmentCreate must assign them before the list is
 * bound.
 */
package com.tools.tabs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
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

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Adapters.BaseFragmentAdapter;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.TextBlockCell;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextDetailSettingsCell;
import org.telegram.ui.Cells.TextInfoPrivacyCell;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Components.NumberPicker;
import org.telegram.ui.SetNewPass;
import com.anogrammhgh27.messenger.R;
import com.tools.security.PasswordStore;

/**
 * Observes NotificationCenter.notificationsSettingsUpdated from onFragmentCreate until
 * onFragmentDestroy. The callback only redraws the list, so every row is bound again from
 * preferences and Theme statics.
 */
public class TabsSettingsFragment extends BaseFragment implements NotificationCenter.NotificationCenterDelegate {

    /**
     * Created in createView. The click listener, the dialog callbacks and didReceivedNotification
     * redraw the list through invalidateViews, which rebinds every visible row.
     */
    private ListView listView;
    private boolean flag =false;
    /**
     * Row index fields. onFragmentCreate assigns only the tab rows; every other field keeps Java's
     * default 0, which is also personalHeaderRow's index, so any comparison against an unassigned
     * field is a comparison with the first row.
     */
    private int privacyHeaderRow;
    private int ghostModeSettingsRow;
    private int setNewPasswordRow;
    private int managementPasswordRow;
    private int personalHeaderRow;
    private int autoSyncContactsDetailRow;
    private int helpHiddenRow;
    private int tabsHeaderRow;
    private int disabledRow1;
    private int disabledRow2;
    private int disabledRow3;
    private int disabledRow4;
    private int showGifAsVideoRow;
    private int showGifAsVideoDetailRow;
    private int sortTabsRow;
    private int rtlCountTypeRow;
    private int hideTabsRow;
    private int tabsCountersCountChatsRow;
    private int hideSelectedTabIndicatorRow;
    private int doNotChangeHeaderTitleRow;
    private int tabTitlesModeRow;
    private int swipeToReplyRow;
    private int swipeToReplyDetailRow;
    private int tabsSettingsHeaderRow2;
    private int tabsHeightRow;
    private int tabsTextSizeRow;
    private int paintingRow;
    private int confirmBeforeSendVoiceRow;
    private int confirmBeforeSendStickerRow;
    private int shamsiRow;
    private int notSendReadStateRow;
    private int showExactMembersRow;
    private int voiceChangerHeaderRow;
    private int voiceChangerRow;
    private int voiceChangerPickerRow;
    private int hiddenKeyRow;
    private int hideCameraInAttachPanelRow;
    private int tabsToBottomRow;
    private int disableTabsScrollingRow;
    private int infiniteTabsSwipeRow;
    private int txtAnsweringRow;
    private int hideNumberRow;
    /**
     * Serves both as the counter that hands out row indices and as the adapter's count. It holds
     * 12 after onFragmentCreate. It is never reset, so the indices start at 0 only if
     * onFragmentCreate runs once per instance.
     */
    private int itemCount = 0;

    /**
     * Builds a full-size FrameLayout holding a divider-less ListView backed by
     * TabsSettingsAdapter, then installs the row click dispatch. The adapter reads the row index
     * fields while binding, so onFragmentCreate has to have run first.
     */
    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("TabsSetting", R.string.TabsSetting));

        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // The action bar back button reports id -1. No menu items are added here, so this
                // is the only id handled, and it closes the fragment.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // fragmentView is the BaseFragment field returned at the end. The local cast only gives
        // typed access while children are added.
        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;

        listView = new ListView(context);
        // Dividers are removed both by a null drawable and by zero height, so rows sit directly
        // against each other.
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        frameLayout.addView(listView);
        // addView without explicit params gives the child the FrameLayout's default LayoutParams,
        // so this cast holds. Width and height are then set to fill the frame.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        listView.setLayoutParams(layoutParams);
        listView.setAdapter(new TabsSettingsAdapter(context));
        // One listener serves every row. Each block compares position with a row field and none of
        // them returns early, so every block whose field equals the tapped index runs. isChecked
        // carries the old value of a flipped toggle to the setChecked step at the end.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Stays false for rows that are not toggles. It is only used when the tapped view
                // is a TextCheckCell.
                boolean isChecked = false;

                // Toggle pattern repeated below: read the current boolean, write its negation,
                // then commit synchronously. getView reads confirm_before_send_voice with the same
                // default false, so the checkbox shown and the stored value agree before the first
                // tap.
                if (position == confirmBeforeSendVoiceRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == confirmBeforeSendVoiceRow) {
                        isChecked = sharedPreferences.getBoolean("confirm_before_send_voice", false);
                        editor.putBoolean("confirm_before_send_voice", !isChecked);
                    }

                    editor.commit();
                }
                // SwipeRow defaults to true here and in getView, so on a fresh install the first
                // tap stores false.
                if (position == swipeToReplyRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == swipeToReplyRow) {
                        isChecked = sharedPreferences.getBoolean("SwipeRow", true);
                        editor.putBoolean("SwipeRow", !isChecked);
                    }

                    editor.commit();
                }
                // Toggles hideTabs, commits, and only then posts refreshTabs, so observers that
                // read the file already see the new value.
                if (position == hideTabsRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == hideTabsRow) {
                        isChecked = sharedPreferences.getBoolean("hideTabs", false);
                        editor.putBoolean("hideTabs", !isChecked);
                    }

                    editor.commit();
                    // The whole list is redrawn only when all six Theme.plusHide flags are set.
                    // Otherwise the setChecked call at the end updates just the tapped cell.
                    if (Theme.plusHideUsersTab && Theme.plusHideGroupsTab && Theme.plusHideSuperGroupsTab && Theme.plusHideChannelsTab && Theme.plusHideBotsTab && Theme.plusHideFavsTab) {
                        if (listView != null) {
                            listView.invalidateViews();
                        }
                    }
                    // Argument 10 is the same value the other tab toggles post. The tab height
                    // dialog posts 12, and the title mode toggle and text size dialog post 15.
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Stored under chatsTabsToBottom rather than a key named after the row. getView
                // reads that same key, so a rename must change both places together.
                if (position == tabsToBottomRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == tabsToBottomRow) {
                        isChecked = sharedPreferences.getBoolean("chatsTabsToBottom", false);
                        editor.putBoolean("chatsTabsToBottom", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Toggles disableTabsScrolling with default false, matching getView, then posts
                // refreshTabs with 10.
                if (position == disableTabsScrollingRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == disableTabsScrollingRow) {
                        isChecked = sharedPreferences.getBoolean("disableTabsScrolling", false);
                        editor.putBoolean("disableTabsScrolling", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Unlike most neighbours this toggle defaults to true, both here and in getView,
                // so it shows as on before it was ever set and the first tap stores false.
                if (position == infiniteTabsSwipeRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == infiniteTabsSwipeRow) {
                        isChecked = sharedPreferences.getBoolean("infiniteTabsSwipe", true);
                        editor.putBoolean("infiniteTabsSwipe", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Toggles tabsCountersCountChats with default false, matching getView's read of
                // the same key.
                if (position == tabsCountersCountChatsRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == tabsCountersCountChatsRow) {
                        isChecked = sharedPreferences.getBoolean("tabsCountersCountChats", false);
                        editor.putBoolean("tabsCountersCountChats", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // Toggles hideSelectedTabIndicator with default false, the same default the
                // adapter uses.
                if (position == hideSelectedTabIndicatorRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == hideSelectedTabIndicatorRow) {
                        isChecked = sharedPreferences.getBoolean("hideSelectedTabIndicator", false);
                        editor.putBoolean("hideSelectedTabIndicator", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                // The key DoNotChangeHeaderTitle starts with a capital, unlike the other tab keys.
                // Preference keys are case-sensitive, so getView uses exactly this spelling.
                if (position == doNotChangeHeaderTitleRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == doNotChangeHeaderTitleRow) {
                        isChecked = sharedPreferences.getBoolean("DoNotChangeHeaderTitle", false);
                        editor.putBoolean("DoNotChangeHeaderTitle", !isChecked);
                    }

                    editor.commit();
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
                }
                if (position == tabTitlesModeRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == tabTitlesModeRow) {
                        isChecked = sharedPreferences.getBoolean("tabTitlesMode", false);
                        editor.putBoolean("tabTitlesMode", !isChecked);
                        // The same new value goes to both tabTitlesMode and chatsTabTitlesMode,
                        // keeping the two keys in step. getView displays only tabTitlesMode.
                        editor.putBoolean("chatsTabTitlesMode", !isChecked);
                    }

                    editor.commit();
                    // Posts 15 here, the same argument the text size dialog sends, instead of the
                    // 10 the other toggles use.
                    NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 15);
                }
                // PaintingRow defaults to true in both this read and getView.
                if (position == paintingRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == paintingRow) {
                        isChecked = sharedPreferences.getBoolean("PaintingRow", true);
                        editor.putBoolean("PaintingRow", !isChecked);
                    }

                    editor.commit();
                }
                // confirm_before_send_sticker defaults to true here and in getView.
                if (position == confirmBeforeSendStickerRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == confirmBeforeSendStickerRow) {
                        isChecked = sharedPreferences.getBoolean("confirm_before_send_sticker", true);
                        editor.putBoolean("confirm_before_send_sticker", !isChecked);
                    }

                    editor.commit();
                }

                // ShamsiRow defaults to true in both places it is read.
                if (position == shamsiRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == shamsiRow) {
                        isChecked = sharedPreferences.getBoolean("ShamsiRow", true);
                        editor.putBoolean("ShamsiRow", !isChecked);
                    }

                    editor.commit();
                }

                // voice_changer only switches the feature flag. The effect choice is stored
                // separately as the int voicechanger by the picker row.
                if (position == voiceChangerRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == voiceChangerRow) {
                        isChecked = sharedPreferences.getBoolean("voice_changer", false);
                        editor.putBoolean("voice_changer", !isChecked);

                    }

                    editor.commit();
                }

                // hide_camera_in_attach_panel defaults to false here and in getView.
                if (position == hideCameraInAttachPanelRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == hideCameraInAttachPanelRow) {
                        isChecked = sharedPreferences.getBoolean("hide_camera_in_attach_panel", false);
                        editor.putBoolean("hide_camera_in_attach_panel", !isChecked);
                    }

                    editor.commit();
                }

                // show_gif_as_video defaults to true here and in the adapter.
                if (position == showGifAsVideoRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == showGifAsVideoRow) {
                        isChecked = sharedPreferences.getBoolean("show_gif_as_video", true);
                        editor.putBoolean("show_gif_as_video", !isChecked);
                    }

                    editor.commit();
                }

                if (position == hiddenKeyRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == notSendReadStateRow) {
                        isChecked = sharedPreferences.getBoolean("not_send_read_state", true);
                        editor.putBoolean("not_send_read_state", !isChecked);
                    }

                    editor.commit();
                }

                // show_exact_members_and_views defaults to true in both reads.
                if (position == showExactMembersRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == showExactMembersRow) {
                        isChecked = sharedPreferences.getBoolean("show_exact_members_and_views", true);
                        editor.putBoolean("show_exact_members_and_views", !isChecked);
                    }

                    editor.commit();
                }
                // Starts an else-if chain with the voice changer picker and hidden key rows, so at
                // most one of those three runs per tap. After the toggle it calls
                // AndroidUtilities.restartApp. commit rather than apply makes sure the value is on
                // disk before that call.
                if (position == rtlCountTypeRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == rtlCountTypeRow) {
                        isChecked = sharedPreferences.getBoolean("rtlConutTypeRow", true);
                        editor.putBoolean("rtlConutTypeRow", !isChecked);


                    }
                    editor.commit();
                    AndroidUtilities.restartApp();
                } else if (position == voiceChangerPickerRow) {
                    // Below API level 20 (KITKAT_WATCH) only a toast is shown and nothing is
                    // stored.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                        Toast.makeText(getParentActivity(), R.string.upAndroidFive, Toast.LENGTH_SHORT).show();
                    } else {
                            // Uses the platform android.app.AlertDialog, unlike the Telegram
                            // ActionBar AlertDialog used by the number pickers below.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                            builder.setTitle(LocaleController.getString("PopupNotification1", R.string.PopupNotification1));
                            // The tapped item's position, 0 to 5, is stored as the int
                            // voicechanger. getView maps 0 to 4 onto the first five labels and
                            // every other value onto voicechanger6, so this list order and that
                            // mapping must stay aligned.
                            builder.setItems(new CharSequence[]{
                                            LocaleController.getString("voicechanger1", R.string.voicechanger1),
                                            LocaleController.getString("voicechanger2", R.string.voicechanger2),
                                            LocaleController.getString("voicechanger3", R.string.voicechanger3),
                                            LocaleController.getString("voicechanger4", R.string.voicechanger4),
                                            LocaleController.getString("voicechanger5", R.string.voicechanger5),
                                            LocaleController.getString("voicechanger6", R.string.voicechanger6)},
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            // position is the final click parameter captured by
                                            // the listener, so this check holds whenever the
                                            // dialog came from the picker row.
                                            if (position == voiceChangerPickerRow) {
                                                editor.putInt("voicechanger", which);
                                            }
                                            editor.commit();
                                            // Redrawing rebinds the detail cell, so its value text
                                            // shows the new choice right after the dialog closes.
                                            if (listView != null) {
                                                listView.invalidateViews();
                                            }
                                        }
                                    });
                            // A null listener on Cancel just closes the dialog and leaves the
                            // stored choice unchanged.
                            builder.setNegativeButton(LocaleController.getString("Cancel", R.string.Cancel), null);
                            showDialog(builder.create());
                    }
                } else if (position == hiddenKeyRow) {
                    // Offers three icon choices and stores the tapped index, 0 to 2, as the int
                    // HiddenKeyRow. The adapter reads the same key with default 2, the index of
                    // NewChatIcon in this list.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden));
                    builder.setItems(new CharSequence[]{
                                    LocaleController.getString("GhostIcon", R.string.GhostIcon),
                                    LocaleController.getString("eyeIcon", R.string.eyeIcon),
                                    LocaleController.getString("NewChatIcon", R.string.NewChatIcon)},
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    if (position == hiddenKeyRow) {
                                        editor.putInt("HiddenKeyRow", which);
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
                // Opens the tab ordering screen. Nothing is written here.
                if (position == sortTabsRow) {
                    presentFragment(new SortTabsFragment());
                }
                // The number picker and dialog need an Activity context. Without a parent activity
                // the tap does nothing.
                if (position == tabsHeightRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsHeight", R.string.TabsHeight));
                    // Range 30 to 48. The picker starts on the current static value, so a stored
                    // 40 opens the picker showing 40.
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    picker.setMinValue(30);
                    picker.setMaxValue(48);
                    picker.setValue(Theme.plusTabsHeight);
                    builder.setView(picker);
                    // The only button is the negative one labelled Done, and it is the only place
                    // the picked value is saved. Closing the dialog any other way keeps the old
                    // height.
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This is a separate file, "plusconfig", not "SitoTg_sh".
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            // The static Theme field changes before the write, so code reacting to
                            // refreshTabs reads the new height at once. apply writes to disk
                            // asynchronously but updates the in-memory preferences immediately.
                            Theme.plusTabsHeight = picker.getValue();
                            editor.putInt("tabsHeight", Theme.plusTabsHeight);
                            editor.apply();
                            // Posts 12, a value no other row in this listener sends.
                            NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 12);
                            if (listView != null) {
                                listView.invalidateViews();
                            }
                        }
                    });
                    showDialog(builder.create());
                }

                if (position == tabsTextSizeRow && getParentActivity() != null) {
                    org.telegram.ui.ActionBar.AlertDialog.Builder builder = new org.telegram.ui.ActionBar.AlertDialog.Builder(getParentActivity());
                    builder.setTitle(LocaleController.getString("TabsTextSize", R.string.TabsTextSize));
                    final NumberPicker picker = new NumberPicker(getParentActivity());
                    // Range 8 to 18, seeded with the current Theme.plusTabsTextSize.
                    picker.setMinValue(8);
                    picker.setMaxValue(18);
                    picker.setValue(Theme.plusTabsTextSize);
                    builder.setView(picker);
                    builder.setNegativeButton(LocaleController.getString("Done", R.string.Done), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // One picked value goes to two static fields and two files:
                            // tabsTextSize in plusconfig and chatsTabsTextSize in theme. For
                            // example, picking 14 sets both Theme fields to 14 and writes 14 under
                            // both keys.
                            Theme.chatsTabsTextSize = Theme.plusTabsTextSize = picker.getValue();
                            SharedPreferences.Editor editor = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE).edit();
                            editor.putInt("tabsTextSize", Theme.plusTabsTextSize);
                            editor.apply();
                            editor = ApplicationLoader.applicationContext.getSharedPreferences("theme", Activity.MODE_PRIVATE).edit();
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
                // Gate to SetNewPass. When PasswordStore returns the literal "default" the screen
                // opens at once. Otherwise a dialog_security dialog first asks for the current
                // password.
                if (position == setNewPasswordRow) {

                    if(PasswordStore.getPassword().equals("default"))
                    {
                        presentFragment(new SetNewPass(null));

                    }
                    else
                    {



                        // A plain Dialog with no title bar and a custom layout. Being cancelable,
                        // it can be closed with back without any check.
                        Dialog dialog1 = new Dialog(getParentActivity());
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setCancelable(true);
                        dialog1.setContentView(R.layout.dialog_security);
                        // Loads the byekan font from the app assets each time the dialog opens and
                        // applies it to the input, the title and the save label.
                        final  Typeface typeface = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");
                        final EditText text = dialog1.findViewById(R.id.edit_01);
                        TextView text_title = dialog1.findViewById(R.id.text_title);
                        TextView text_save = dialog1.findViewById(R.id.text_save);
                        RelativeLayout ly = dialog1.findViewById(R.id.ly_01);
                        // The ly_01 background follows the theme's key_player_button colour.
                        ly.setBackgroundColor(Theme.getColor(Theme.key_player_button));
                        text.setTypeface(typeface);

                        text_save.setTypeface(typeface);
                        text_title.setTypeface(typeface);
                        RelativeLayout ly_ok = dialog1.findViewById(R.id.ly_pass);
                        // Tapping ly_pass compares the typed text with the stored password using
                        // exact, case-sensitive String.equals. Empty input shows a prompt. A match
                        // opens SetNewPass and dismisses the dialog. Anything else shows a
                        // wrong-password toast and leaves the dialog open for another try.
                        ly_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                // Read at tap time, not when the dialog opened, so the comparison
                                // uses whatever the store holds at that moment.
                                String password = PasswordStore.getPassword();
                                    if ( text.getText().toString().equals(""))
                                    {
                                        Toast.makeText(getParentActivity(),R.string.Pleaseenteryourpassword, Toast.LENGTH_SHORT).show();

                                    }
                                    else if (text.getText().toString().equals(password))
                                       { presentFragment(new SetNewPass(null));
                                           dialog1.dismiss();
                                       }
                                    else
                                    {
                                        Toast.makeText(getParentActivity(),R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();


                                    }
                            }
                        });
                        dialog1.show();





                    }
                }
                // Same flow and same destination as the set-password row. Only the empty-input
                // message resource differs.
                if (position == managementPasswordRow) {
                    if(PasswordStore.getPassword().equals("default"))
                    {
                        presentFragment(new SetNewPass(null));

                    }
                    else
                    {



                        Dialog dialog1 = new Dialog(getParentActivity());
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog1.setCancelable(true);
                        dialog1.setContentView(R.layout.dialog_security);
                        // Same font loading and styling as the set-password dialog, repeated for
                        // this row's own dialog instance.
                        final  Typeface typeface = Typeface.createFromAsset(getParentActivity().getAssets(), "fonts/byekan.ttf");
                        final EditText text = dialog1.findViewById(R.id.edit_01);
                        TextView text_title = dialog1.findViewById(R.id.text_title);
                        TextView text_save = dialog1.findViewById(R.id.text_save);
                        RelativeLayout ly = dialog1.findViewById(R.id.ly_01);
                        ly.setBackgroundColor(Theme.getColor(Theme.key_player_button));
                        text.setTypeface(typeface);

                        text_save.setTypeface(typeface);
                        text_title.setTypeface(typeface);
                        RelativeLayout ly_ok = dialog1.findViewById(R.id.ly_pass);
                        ly_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                // Fetched on each tap, as in the set-password dialog, so the
                                // comparison always uses the current stored value.
                                String password = PasswordStore.getPassword();
                                    if ( text.getText().toString().equals(""))
                                    {
                                        Toast.makeText(getParentActivity(),R.string.please_enter_your_pass, Toast.LENGTH_SHORT).show();

                                    }
                                    else if (text.getText().toString().equals(password))
                                       { presentFragment(new SetNewPass(null));
                                           dialog1.dismiss();
                                       }
                                    else
                                    {
                                        Toast.makeText(getParentActivity(),R.string.Thepasswordiswrong, Toast.LENGTH_SHORT).show();


                                    }
                            }
                        });
                        dialog1.show();




                    }
                }

                // Toggles txtanswering with default false, matching getView's read.
                if (position == txtAnsweringRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == txtAnsweringRow) {
                        isChecked = sharedPreferences.getBoolean("txtanswering", false);
                        editor.putBoolean("txtanswering", !isChecked);
                    }

                    editor.commit();
                }

                // Like the RTL row, commits the toggle synchronously and then restarts the app, so
                // the new value is on disk before the restart call.
                if (position == hideNumberRow) {
                    SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (position == hideNumberRow) {
                        isChecked = sharedPreferences.getBoolean("hidenNumberRow", false);
                        editor.putBoolean("hidenNumberRow", !isChecked);
                    }

                    editor.commit();
                    AndroidUtilities.restartApp();
                }


                // isChecked holds the value read before the toggle, so !isChecked is the value
                // just stored. For example, with hideTabs stored as false, true is written and the
                // cell is checked without redrawing the whole list. Rows that bind other cell
                // classes are skipped.
                if (view instanceof TextCheckCell) {
                    ((TextCheckCell) view).setChecked(!isChecked);
                }
            }

        });

        return fragmentView;
    }

    /**
     * Only notificationsSettingsUpdated is registered for this fragment, so each such post redraws
     * all visible rows from current preferences and Theme statics.
     */
    @Override
    public void didReceivedNotification(int id, int account, Object... args) {
        if (id == NotificationCenter.notificationsSettingsUpdated) {
            listView.invalidateViews();
        }
    }

    /**
     * Handles a RingtoneManager picker result. For RESULT_OK it looks up the picked ringtone's
     * title, using the localized SoundDefault label for the system default notification URI, stops
     * the Ringtone object and redraws the list. Other result codes are ignored.
     */
    @Override
    public void onActivityResultFragment(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // RingtoneManager returns null in this extra when the silent option is picked, and the
            // title lookup is then skipped.
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String name;
            if (ringtone != null) {
                Ringtone rng = RingtoneManager.getRingtone(getParentActivity(), ringtone);
                if (rng != null) {
                    if (ringtone.equals(Settings.System.DEFAULT_NOTIFICATION_URI)) {
                        name = LocaleController.getString("SoundDefault", R.string.SoundDefault);
                    } else {
                        name = rng.getTitle(getParentActivity());
                    }
                    rng.stop();
                }
            }
            SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.commit();
            listView.invalidateViews();
        }
    }

    /**
     * Assigns row indices in display order by post-incrementing itemCount: personalHeaderRow gets
     * 0, doNotChangeHeaderTitleRow gets 11, and itemCount ends at 12. Reordering these lines
     * reorders the screen. A new row needs a line here plus matching branches in getItemViewType,
     * getView and the click listener.
     */
    @Override
    public boolean onFragmentCreate() {

        personalHeaderRow = itemCount++;
        hideTabsRow = itemCount++;
        sortTabsRow = itemCount++;
        tabsHeightRow = itemCount++;
        tabTitlesModeRow = itemCount++;
        tabsTextSizeRow = itemCount++;
        tabsToBottomRow = itemCount++;
        disableTabsScrollingRow = itemCount++;
        infiniteTabsSwipeRow = itemCount++;
        tabsCountersCountChatsRow = itemCount++;
        hideSelectedTabIndicatorRow = itemCount++;
        doNotChangeHeaderTitleRow = itemCount++;

        // Paired with removeObserver in onFragmentDestroy. Both use currentAccount and the same
        // notification id, so the registration is undone exactly.
        NotificationCenter.getInstance(currentAccount).addObserver(this, NotificationCenter.notificationsSettingsUpdated);
        return super.onFragmentCreate();
    }

    @Override
    public void onFragmentDestroy() {
        // After super runs, the observer is dropped so NotificationCenter stops calling back into
        // this fragment.
        super.onFragmentDestroy();
        NotificationCenter.getInstance(currentAccount).removeObserver(this, NotificationCenter.notificationsSettingsUpdated);
    }


    /**
     * Binds rows by index. getItemViewType picks one of seven cell kinds, and getView creates or
     * reuses the matching cell and fills it. It keeps no data beyond the context, so every value
     * is read again on each bind.
     */
    private class TabsSettingsAdapter extends BaseFragmentAdapter {
        private Context context;

        public TabsSettingsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Returning false makes ListView ask isEnabled for each row, which is what keeps the
         * header row from taking clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * A row is clickable unless its index matches a header or disabled-row field. With the
         * current numbering only index 0 is excluded, because the unassigned fields also hold 0.
         */
        @Override
        public boolean isEnabled(int i) {
            return
                    i != personalHeaderRow
                            &&
                            i != privacyHeaderRow
                            &&
                            i != voiceChangerHeaderRow
                            &&
                            i != tabsHeaderRow
                            &&
                            i != tabsSettingsHeaderRow2
                            &&
                            i != disabledRow1
                            &&
                            i != disabledRow2
                            &&
                            i != disabledRow3
                            &&
                            i != disabledRow4;
        }

        /**
         * Equals itemCount, which is 12 once onFragmentCreate has run.
         */
        @Override
        public int getCount() {
            return itemCount;
        }

        /**
         * No item objects exist. Rows are identified by position alone.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        /**
         * The position doubles as the id. With hasStableIds false, ListView does not rely on ids
         * staying the same across redraws.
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
         * Relies on ListView passing back only a recycled view of the same view type, so the casts
         * below match the cell created for that type. A new cell is built only when view is null.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            int type = getItemViewType(i);
            if (type == 0) {
                if (view == null) {
                    view = new HeaderCell(context);
                }
                // This is an else chain. When several row fields share an index, the first
                // matching branch decides the header text.
                if (i == personalHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("MessageNotifications", R.string.personalsetting));
                } else if (i == privacyHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("Privacy", R.string.Privacy));
                } else if (i == voiceChangerHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("voicechanger", R.string.voicechanger));
                } else if (i == hiddenKeyRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("HiddenKeyRow", R.string.voicechanger));
                } else if (i == tabsHeaderRow) {
                    ((HeaderCell) view).setText(LocaleController.getString("TabsSetting", R.string.TabsSetting));
                } else if (i == tabsSettingsHeaderRow2) {
                    ((HeaderCell) view).setText(LocaleController.getString("TabsSetting", R.string.TabsSetting));
                }

            }
            // Toggle cells reread SitoTg_sh on every bind. Each if tests a single field, and with
            // the current numbering each reachable index matches exactly one of them.
            if (type == 1) {
                if (view == null) {
                    view = new TextCheckCell(context);
                }
                TextCheckCell textCell = (TextCheckCell) view;
                // getSharedPreferences returns the same cached instance for a given name within a
                // process, so looking it up on every bind does not reopen the file.
                SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);
                if (i == hideTabsRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HideTabs", R.string.HideTabs), sharedPreferences.getBoolean("hideTabs", false), true);
                }
                if (i == tabsToBottomRow) {
                    textCell.setTextAndCheck(LocaleController.getString("TabsToBottom", R.string.TabsToBottom), sharedPreferences.getBoolean("chatsTabsToBottom", false), true);
                }
                if (i == disableTabsScrollingRow) {
                    textCell.setTextAndCheck(LocaleController.getString("DisableTabsScrolling", R.string.DisableTabsScrolling), sharedPreferences.getBoolean("disableTabsScrolling", false), true);
                }
                if (i == infiniteTabsSwipeRow) {
                    // Default true mirrors the click handler's read of infiniteTabsSwipe, so the
                    // shown state matches what a tap will flip.
                    textCell.setTextAndCheck(LocaleController.getString("InfiniteSwipe", R.string.InfiniteSwipe), sharedPreferences.getBoolean("infiniteTabsSwipe", true), true);
                }
                if (i == tabsCountersCountChatsRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HeaderTabCounterCountChats", R.string.HeaderTabCounterCountChats), sharedPreferences.getBoolean("tabsCountersCountChats", false), true);
                }
                if (i == hideSelectedTabIndicatorRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HideSelectedTabIndicator", R.string.HideSelectedTabIndicator), sharedPreferences.getBoolean("hideSelectedTabIndicator", false), true);
                }
                if (i == doNotChangeHeaderTitleRow) {
                    textCell.setTextAndCheck(LocaleController.getString("DoNotChangeHeaderTitle", R.string.DoNotChangeHeaderTitle), sharedPreferences.getBoolean("DoNotChangeHeaderTitle", false), true);
                }
                if (i == tabTitlesModeRow) {
                    // Shows only tabTitlesMode, although a tap also writes chatsTabTitlesMode.
                    textCell.setTextAndCheck(LocaleController.getString("ShowTabTitle", R.string.ShowTabTitle), sharedPreferences.getBoolean("tabTitlesMode", false), true);
                }
                if (i == confirmBeforeSendVoiceRow) {
                    textCell.setTextAndCheck(LocaleController.getString("TaidSticker", R.string.TaidVoice), sharedPreferences.getBoolean("confirm_before_send_voice", false), true);
                }
                if (i == swipeToReplyRow) {
                    textCell.setTextAndCheck(LocaleController.getString("SwipeToReply", R.string.SwipeToReply), sharedPreferences.getBoolean("SwipeRow", true), true);
                }
                if (i == paintingRow) {
                    textCell.setTextAndCheck(LocaleController.getString("drawing_feature", R.string.drawing_feature), sharedPreferences.getBoolean("PaintingRow", true), true);
                }
                if (i == confirmBeforeSendStickerRow) {
                    textCell.setTextAndCheck(LocaleController.getString("confirm_before_send_sticker", R.string.TaidSticker), sharedPreferences.getBoolean("confirm_before_send_sticker", true), true);
                }
                if (i == shamsiRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShamsiRow", R.string.ShamsiClender), sharedPreferences.getBoolean("ShamsiRow", true), true);
                }
                if (i == voiceChangerRow) {
                    textCell.setTextAndCheck(LocaleController.getString("voice_changer", R.string.VoiceChanger), sharedPreferences.getBoolean("voice_changer", false), true);
                }
                if (i == hideCameraInAttachPanelRow) {
                    textCell.setTextAndCheck(LocaleController.getString("HideCameraInAttachPanel", R.string.HideCameraInAttachPanel), sharedPreferences.getBoolean("hide_camera_in_attach_panel", false), true);
                }
                if (i == showGifAsVideoRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShowGifAsVideo", R.string.ShowGifAsVideo), sharedPreferences.getBoolean("show_gif_as_video", true), true);
                }
                if (i == notSendReadStateRow) {
                    textCell.setTextAndCheck(LocaleController.getString("not_send_read_state", R.string.Typeinhiding), sharedPreferences.getBoolean("not_send_read_state", false), true);
                }

                if (i == showExactMembersRow) {
                    textCell.setTextAndCheck(LocaleController.getString("ShowExactMembersAndViews", R.string.ShowExactMembersAndViews), sharedPreferences.getBoolean("show_exact_members_and_views", true), true);
                }
                if (i == rtlCountTypeRow) {
                    textCell.setTextAndCheck(LocaleController.getString("rtlConutTypeRow", R.string.Listrightup), sharedPreferences.getBoolean("rtlConutTypeRow", false), true);
                }
                if (i == txtAnsweringRow) {
                    textCell.setTextAndCheck(LocaleController.getString("txtanswering2", R.string.activatean2), sharedPreferences.getBoolean("txtanswering", false), true);

                }
                if (i == hideNumberRow) {
                    textCell.setTextAndCheck(LocaleController.getString("hidenNumberRow", R.string.activatean3), sharedPreferences.getBoolean("hidenNumberRow", false), true);

                }
            } else if (type == 2) {
                // Detail cells for pickers that store an int choice. The stored index is turned
                // back into the label shown in the matching dialog.
                if (view == null) {
                    view = new TextDetailSettingsCell(context);
                }


                TextDetailSettingsCell textCell = (TextDetailSettingsCell) view;
                SharedPreferences sharedPreferences = ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Activity.MODE_PRIVATE);

                if (i == voiceChangerPickerRow) {
                    textCell.setMultilineDetail(false);

                    // Starts at 0, the same default the read below uses, so an unset key shows the
                    // first label.
                    int voiceChanger = 0;
                    if (i == voiceChangerPickerRow) {
                        voiceChanger = sharedPreferences.getInt("voicechanger", 0);
                    }
                    String text = "";
                    // Indices 0 to 4 get their own labels and any other stored value falls to the
                    // last branch. For example, 5 shows voicechanger6, and so would 9.
                    if (voiceChanger == 0) {
                        text = LocaleController.getString("voicechanger1", R.string.voicechanger1);
                    } else if (voiceChanger == 1) {
                        text = LocaleController.getString("voicechanger2", R.string.voicechanger2);
                    } else if (voiceChanger == 2) {
                        text = LocaleController.getString("voicechanger3", R.string.voicechanger3);
                    }
                    else if (voiceChanger == 3) {
                        text = LocaleController.getString("voicechanger4", R.string.voicechanger4);
                    }
                    else if (voiceChanger == 4) {
                        text = LocaleController.getString("voicechanger5", R.string.voicechanger5);
                    } else {
                        text = LocaleController.getString("voicechanger6", R.string.voicechanger6);
                    }
                    // The row title is PopupNotification1, the same string the picker dialog uses
                    // as its title.
                    textCell.setTextAndValue(LocaleController.getString("PopupNotification1", R.string.PopupNotification1), text, true);
                }


                if (i == hiddenKeyRow) {
                    textCell.setMultilineDetail(false);
                    int voiceChanger = 0;
                    if (i == hiddenKeyRow) {
                        // Default 2 when the key is absent, the index of the NewChatIcon entry in
                        // the click dialog.
                        voiceChanger = sharedPreferences.getInt("HiddenKeyRow", 2);
                    }
                    String text = "";
                    if (voiceChanger == 0) {
                        text = LocaleController.getString("GhostIcon", R.string.GhostIcon);
                    }

                    if (voiceChanger == 1) {
                        text = LocaleController.getString("eyeIcon", R.string.eyeIcon);
                    } else {
                        text = LocaleController.getString("NewChatIcon", R.string.NewChatIcon);
                    }

                    textCell.setTextAndValue(LocaleController.getString("KeyShowHidden", R.string.KeyShowHidden), text, true);

                }
            } else if (type == 3) {
                // Plain text rows that lead to another screen or a dialog. With the current
                // numbering only sortTabsRow has its own index.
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
                if (i == ghostModeSettingsRow) {
                    textCell.setText(LocaleController.getString("GhostModeSettings", R.string.GhostModeSettings), true);
                }
                if (i == managementPasswordRow) {
                    textCell.setText(LocaleController.getString("ManagementPassword", R.string.ManagementPassword), true);
                }

            } else if (type == 4) {
                // Fallback for any index that getItemViewType does not list. The cell is created
                // but given no text.
                if (view == null) {
                    view = new TextSettingsCell(context);
                }
            } else if (type == 5) {
                // These values come from Theme statics, not preferences, so they show what the
                // pickers last set in memory.
                if (view == null) {
                    view = new TextSettingsCell(context);
                }
                TextSettingsCell textCell = (TextSettingsCell) view;
                if (i == tabsHeightRow) {
                    // String.format without an explicit Locale formats with the default locale, so
                    // the digits follow that locale.
                    textCell.setTextAndValue(LocaleController.getString("TabsHeight", R.string.TabsHeight), String.format("%d", Theme.plusTabsHeight), true);
                }
                if (i == tabsTextSizeRow) {
                    textCell.setTextAndValue(LocaleController.getString("TabsTextSize", R.string.TabsTextSize), String.format("%d", Theme.plusTabsTextSize), true);
                }

            } else if (type == 6) {
                // The grey divider background is set only when the cell is first created. Type 6
                // views are recycled only among type 6 rows, so reused cells keep that background.
                if (view == null) {
                    view = new TextInfoPrivacyCell(context);
                    view.setBackgroundDrawable(Theme.getThemedDrawable(context, R.drawable.greydivider, Theme.key_windowBackgroundGrayShadow));

                }
                TextInfoPrivacyCell textCell = (TextInfoPrivacyCell) view;
                if (i == helpHiddenRow) {
                    textCell.setText(LocaleController.getString("HelpHidden", R.string.HelpHidden));
                }


                if (i == showGifAsVideoDetailRow) {
                    textCell.setText(LocaleController.getString("ShowGifAsVideoDetail", R.string.ShowGifAsVideoDetail));
                }
                if (i == autoSyncContactsDetailRow) {
                    textCell.setText(LocaleController.getString("AutoSyncContactsDetail", R.string.AutoSyncContactsDetail));
                }
                if (i == swipeToReplyDetailRow) {
                    textCell.setText(LocaleController.getString("SwipeToReplyDetail", R.string.SwipeToReplyDetail));
                }

            }
            return view;
        }

        /**
         * Checks the groups in order and returns the first match, so an index in two groups gets
         * the earlier type. With unassigned fields at 0, index 0 resolves to the header type 0.
         * Returned values run from 0 to 6.
         */
        @Override
        public int getItemViewType(int i) {
            if (i == personalHeaderRow ||
                    i == privacyHeaderRow ||
                    i == voiceChangerHeaderRow ||
                    i == tabsHeaderRow ||
                    i == tabsSettingsHeaderRow2
                    ) {
                return 0;
            } else if (i == confirmBeforeSendVoiceRow ||
                    i == swipeToReplyRow ||
                    i == hideTabsRow ||
                    i == tabsCountersCountChatsRow ||
                    i == doNotChangeHeaderTitleRow ||
                    i == hideSelectedTabIndicatorRow ||
                    i == tabsToBottomRow ||
                    i == infiniteTabsSwipeRow ||
                    i == disableTabsScrollingRow ||
                    i == tabTitlesModeRow ||
                    i == paintingRow ||
                    i == confirmBeforeSendStickerRow ||
                    i == shamsiRow ||
                    i == voiceChangerRow ||
                    i == hideCameraInAttachPanelRow ||
                    i == showGifAsVideoRow ||
                    i == notSendReadStateRow ||
                    i == hideNumberRow ||
                    i == txtAnsweringRow ||
                    i == showExactMembersRow ||
                    i == rtlCountTypeRow
                    ) {
                return 1;
            } else if (i == voiceChangerPickerRow || i == hiddenKeyRow) {
                return 2;
            } else if (i == sortTabsRow ||
                    i == setNewPasswordRow ||
                    i == managementPasswordRow ||
                    i == ghostModeSettingsRow
                    ) {
                return 3;
            } else if (i == tabsHeightRow || i == tabsTextSizeRow) {
                return 5;
            }
            else if (i == helpHiddenRow ||
                    i == showGifAsVideoDetailRow ||
                    i == autoSyncContactsDetailRow ||
                    i == swipeToReplyDetailRow
                    ) {
                return 6;
            }
            // Any index not listed above becomes type 4, an empty TextSettingsCell.
            return 4;
        }

        /**
         * Seven types, 0 to 6. ListView requires every getItemViewType result to be smaller than
         * this number.
         */
        @Override
        public int getViewTypeCount() {
            return 7;
        }

        /**
         * Always reports non-empty, so ListView never switches to an empty view, even before rows
         * are counted.
         */
        @Override
        public boolean isEmpty() {
            return false;
        }

    }
}
