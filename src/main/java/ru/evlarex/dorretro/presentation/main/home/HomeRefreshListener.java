/*
 * Handles a swipe-to-refresh gesture by asking the home view model to refresh its items. It passes
 * the sections the model currently holds, or an empty list when none have been set yet.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        HomeViewModel model = fragment.getHomeViewModel();
        List list = (List) model.getHomeSections().getValue();
        model.refreshItems(list == null ? EmptyList.INSTANCE : list);
    }
}
