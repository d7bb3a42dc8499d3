/*
 * Shows the chat tabs in their stored order and moves a tapped tab one place up, saving the order
 * at once. createView reads the comma-joined order from plusconfig into tabsOrder. The inner
 * adapter draws rows from that list by position, and the click listener changes the same list.
 * After each move the listener commits the order, redraws the rows and posts refreshTabs with
 * argument 10 on the fragment's account.
 */
package com.tools.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Adapters.BaseFragmentAdapter;
import org.telegram.ui.Cells.TextBlockCell;
import org.telegram.ui.Components.LayoutHelper;
import com.anogrammhgh27.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sets the order of the six chat tabs that Theme's hide flags name. The order is stored in
 * "plusconfig" under tabsOrder as the tab names joined by commas, and a tap on a tab moves it one
 * place up.
 */
public class SortTabsFragment extends BaseFragment {

    /**
     * TAB_NAMES and TAB_LABELS are parallel: a name's index in TAB_NAMES picks its label, so both
     * arrays must keep the same length and order.
     */
    private static final String[] TAB_NAMES = {"Users", "Groups", "SuperGroups", "Channels", "Bots", "Favs"};
    private static final int[] TAB_LABELS = {R.string.Users, R.string.Groups, R.string.SuperGroups, R.string.Channels, R.string.Bots, R.string.Favs};

    private ListView listView;
    /**
     * Filled in createView and shared by the click listener, which changes it, and the adapter,
     * which reads it. The list order is the row order on screen.
     */
    private ArrayList<String> tabsOrder;

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("SortTabs", R.string.SortTabs));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                // -1 is the id the action bar reports for its back button.
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        final SharedPreferences preferences = ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
        // With nothing stored, the default is the six names in TAB_NAMES order,
        // Users,Groups,SuperGroups,Channels,Bots,Favs. Every stored name must be one of TAB_NAMES,
        // since getView looks up its label by that name's index.
        tabsOrder = new ArrayList<>(Arrays.asList(preferences.getString("tabsOrder", TextUtils.join(",", TAB_NAMES)).split(",")));

        fragmentView = new FrameLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setVerticalScrollBarEnabled(false);
        ((FrameLayout) fragmentView).addView(listView, new FrameLayout.LayoutParams(LayoutHelper.MATCH_PARENT, LayoutHelper.MATCH_PARENT));
        listView.setAdapter(new SortTabsAdapter(context));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first tab has no place above it.
                if (position == 0) {
                    return;
                }
                // Removes the tapped name and inserts it one index earlier, which swaps it with
                // the row above. For example, tapping position 2 in Users,Groups,SuperGroups,...
                // gives Users,SuperGroups,Groups,...
                tabsOrder.add(position - 1, tabsOrder.remove(position));
                // commit writes synchronously, so the stored order already matches the list when
                // the notification goes out below.
                preferences.edit().putString("tabsOrder", TextUtils.join(",", tabsOrder)).commit();
                // The row count stays six, so redrawing the visible rows is enough; each row reads
                // tabsOrder again in getView.
                listView.invalidateViews();
                // Posted only after a real move. A tap on the first row returns early and posts
                // nothing.
                NotificationCenter.getInstance(currentAccount).postNotificationName(NotificationCenter.refreshTabs, 10);
            }
        });
        return fragmentView;
    }

    private class SortTabsAdapter extends BaseFragmentAdapter {
        private Context context;

        public SortTabsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return tabsOrder.size();
        }

        @Override
        public Object getItem(int i) {
            return tabsOrder.get(i);
        }

        @Override
        public long getItemId(int i) {
            // A row's id is simply its position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                // Only TextBlockCell views are made here, so a recycled view passed in can be cast
                // below.
                view = new TextBlockCell(context);
            }
            // The label index comes from the name's place in TAB_NAMES, not from i, because i is
            // the position in the current order. In Users,SuperGroups,... row 1 holds SuperGroups,
            // index 2, so it gets R.string.SuperGroups.
            int label = TAB_LABELS[Arrays.asList(TAB_NAMES).indexOf(tabsOrder.get(i))];
            ((TextBlockCell) view).setText(LocaleController.getString(tabsOrder.get(i), label), true);
            return view;
        }
    }
}
