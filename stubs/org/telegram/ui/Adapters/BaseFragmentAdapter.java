/*
 * Stand-in for the messenger framework's BaseFragmentAdapter: the adapter base of its lists.
 */
package org.telegram.ui.Adapters;

import android.widget.BaseAdapter;

public abstract class BaseFragmentAdapter extends BaseAdapter {
}
