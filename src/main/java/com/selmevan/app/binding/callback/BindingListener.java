package com.selmevan.app.binding.callback;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.selmevan.app.helper.navigation.BottomNavigationListener;

/**
 * The data-binding callback for a bottom-navigation selection: it hands the selected item to its
 * binding together with the callback's source id.
 */
public final class BindingListener implements BottomNavigationListener {
    final NavigationItemListener mListener;
    final int mSourceId;

    public BindingListener(NavigationItemListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return mListener.onNavigationItemSelected(mSourceId, item);
    }

    public interface NavigationItemListener {
        boolean onNavigationItemSelected(int sourceId, MenuItem item);
    }
}
