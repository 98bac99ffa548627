/*
 * Handles the result returned from the details-card screen. When the result says the entity is no
 * longer a favorite, its id is appended to the view model's pending-removals list and the filters
 * are reloaded.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard;

public final class ShowDetailsResultCallback implements ActivityResultCallback<ShowDetailsCard.Result> {
    public final FavoriteClinicsFragment fragment;

    public ShowDetailsResultCallback(FavoriteClinicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ShowDetailsCard.Result resultObject) {
        Boolean bool;
        ShowDetailsCard.Result result = resultObject;
        FavoriteClinicsViewModel viewModel = this.fragment.getViewModel();
        // Throws if the fragment has no view model, before the result is even examined.
        viewModel.getClass();
        // A null result, an unknown favorite state or a still-favorite entity all leave the state
        // untouched. Only an explicit false continues.
        if (result == null || (bool = result.isFavorite()) == null || bool.booleanValue()) {
            return;
        }
        // Ids are appended with plus, which builds a new list: pending [3] with entity 7 gives [3,
        // 7]. An id already present is added a second time.
        MutableStateFlow pendingRemovals = viewModel.getState().getPendingRemovals();
        Object current;
        List list;
        // Retry until the updated list is stored atomically.
        do {
            current = pendingRemovals.getValue();
            list = (List) current;
        } while (!pendingRemovals.compareAndSet(current, CollectionsKt.plus(list, Integer.valueOf(result.getEntityId()))));
        // Reached only after the new list has been stored, and only on the not-favorite path.
        viewModel.loadFilters();
    }
}
