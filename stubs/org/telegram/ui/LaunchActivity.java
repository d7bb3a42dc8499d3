/*
 * Stand-in for the messenger's host activity: the launcher. It lists the two settings screens, and
 * a tap presents one. Presented fragments stack up; finishFragment and the system back close the
 * top one, and activity results go to it.
 */
package org.telegram.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.anogrammhgh27.messenger.R;
import com.tools.settings.NotificationSettingsFragment;
import com.tools.tabs.TabsSettingsFragment;

import org.telegram.ui.ActionBar.BaseFragment;

import java.util.ArrayList;

public class LaunchActivity extends Activity {

    private final ArrayList<BaseFragment> fragmentsStack = new ArrayList<>();
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{getString(R.string.NotficationSetting), getString(R.string.TabsSetting)}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presentFragment(position == 0 ? new NotificationSettingsFragment() : new TabsSettingsFragment());
            }
        });
        container = new FrameLayout(this);
        container.addView(listView);
        setContentView(container);
    }

    /**
     * The previous page is only hidden and the new one added on top, with no animation, unlike the
     * framework, which hands this to its action bar layout.
     */
    public boolean presentFragment(BaseFragment fragment) {
        if (!fragment.onFragmentCreate()) {
            return false;
        }
        View page = fragment.createPage(this);
        container.getChildAt(container.getChildCount() - 1).setVisibility(View.GONE);
        container.addView(page);
        fragmentsStack.add(fragment);
        return true;
    }

    public void closeLastFragment() {
        fragmentsStack.remove(fragmentsStack.size() - 1).onFragmentDestroy();
        container.removeViewAt(container.getChildCount() - 1);
        container.getChildAt(container.getChildCount() - 1).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (fragmentsStack.isEmpty()) {
            super.onBackPressed();
        } else {
            closeLastFragment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!fragmentsStack.isEmpty()) {
            fragmentsStack.get(fragmentsStack.size() - 1).onActivityResultFragment(requestCode, resultCode, data);
        }
    }
}
