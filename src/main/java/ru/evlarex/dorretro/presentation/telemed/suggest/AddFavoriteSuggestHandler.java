/*
 * Kotlin one-argument callback whose $type picks what the receiving fragment does. Type 0 handles
 * a favorite result wrapped in an Event. Any other type opens the doctor: type 1 passes no
 * position and the rest pass RESPONSES. Each branch returns Unit.INSTANCE, as a Kotlin lambda
 * must.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.favorites.model.FavoriteResult;
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter;

public final class AddFavoriteSuggestHandler implements Function1 {
    public final int $type;
    public final AddFavoriteSuggestFragment receiver;

    public AddFavoriteSuggestHandler(AddFavoriteSuggestFragment fragment, int i) {
        this.$type = i;
        this.receiver = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch ($type) {
            case 0:
                // Null content or success false falls through with nothing changed, so the
                // progress flag and the activity stay as they were.
                FavoriteResult favoriteResult = (FavoriteResult) ((Event) value).getContent();
                if (favoriteResult != null && favoriteResult.success) {
                    // inProgress must be a SnapshotMutableStateImpl or the cast throws; progress
                    // is cleared before the activity is finished.
                    MutableState inProgress = this.receiver.getState().inProgress;
                    ((SnapshotMutableStateImpl) inProgress).setValue(Boolean.FALSE);
                    // getActivity returns null once the fragment is detached, hence the check
                    // before finish.
                    Activity activity = this.receiver.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).intValue();
                // The argument is only cast to Integer, so a non-Integer value throws
                // ClassCastException; its number is never used.
                this.receiver.openDoctor(null);
                return Unit.INSTANCE;
            default:
                ((Integer) value).intValue();
                DoctorDetailsAdapter.Positions positions = DoctorDetailsAdapter.Positions.RESPONSES;
                this.receiver.openDoctor(positions);
                return Unit.INSTANCE;
        }
    }
}
