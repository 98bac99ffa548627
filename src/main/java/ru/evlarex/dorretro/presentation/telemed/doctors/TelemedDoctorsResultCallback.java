/*
 * Carries the favorite flag from a details card result back into the doctors list by passing it to
 * the fragment's adapter.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.activity.result.ActivityResultCallback;

import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard;

public final class TelemedDoctorsResultCallback implements ActivityResultCallback<ShowDetailsCard.Result> {

    public final TelemedDoctorsFragment fragment;

    public TelemedDoctorsResultCallback(TelemedDoctorsFragment telemedDoctorsFragment) {
        this.fragment = telemedDoctorsFragment;
    }

    @Override
    public final void onActivityResult(ShowDetailsCard.Result result) {
        ShowDetailsCard.Result result2 = result;
        // A null result is ignored and the adapter is left unchanged; otherwise the result's
        // entityId and isFavorite go to updateFavoriteState.
        if (result2 == null) {
            return;
        }
        this.fragment.getAdapter().updateFavoriteState(result2.entityId, result2.isFavorite);
    }
}
