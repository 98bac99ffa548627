/*
 * A single-argument callback with two behaviours. The branch value decides both the action and the
 * type that target must have. Branch 0 treats target as the doctor screen binding and shows the
 * received Integer bonus count in both bonus views. Any other branch treats target as a
 * MediatorLiveData, takes the FavoriteResult out of the received Event, and publishes its success
 * flag.
 */
package ru.evlarex.dorretro.presentation.doctor;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.evlarex.domain.favorites.model.FavoriteResult;
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding;

public final class DoctorActivityCallback implements Function1 {
    public final int branch;
    /**
     * Must be an ActivityDoctorBinding for branch 0 and a MediatorLiveData otherwise. A mismatch
     * fails with ClassCastException inside invoke.
     */
    public final Object target;

    public DoctorActivityCallback(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.branch) {
            case 0:
                Integer num = (Integer) obj;
                int i = DoctorActivity.staticMarker;
                ActivityDoctorBinding binding = (ActivityDoctorBinding) target;
                // The same Integer goes to both the main and the extra bonus views, so the two
                // always show one value.
                binding.mainBonusesView.setBonuses(num);
                binding.extraBonusesView.setBonuses(num);
                return Unit.INSTANCE;
            default:
                Event event = (Event) obj;
                Boolean isSuccessful = ((FavoriteResult) event.getContent()).isSuccessful();
                ((MediatorLiveData) target).setValue(isSuccessful);
                return Unit.INSTANCE;
        }
    }
}
