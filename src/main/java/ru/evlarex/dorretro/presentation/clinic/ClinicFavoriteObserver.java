/*
 * Turns two kinds of source values into a Boolean on one shared MediatorLiveData, so both a loaded
 * clinic and a favorite-change result can feed the same favorite flag.
 */
package ru.evlarex.dorretro.presentation.clinic;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.domain.favorites.model.FavoriteResult;

public final class ClinicFavoriteObserver implements Function1 {
    // Selects which source value this instance forwards
    public final int type;
    public final MediatorLiveData data;

    public ClinicFavoriteObserver(MediatorLiveData data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke(Object value) {
        MediatorLiveData data = this.data;
        switch (this.type) {
            // Type 0 expects a Clinic and forwards its favourite flag, which may be null.
            case 0:
                Boolean bool = ((Clinic) value).getFavourite();
                data.setValue(bool);
                return Unit.INSTANCE;
            // Other types expect an Event wrapping a FavoriteResult and forward whether the result
            // was successful.
            default:
                Boolean bool2 = ((FavoriteResult) ((Event) value).getContent()).isSuccessful();
                data.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
