/*
 * Adapts BackOfferLackOfSpecialityViewModel's Compose snapshot state into a Kotlin Function0, so a
 * holder of a no-argument lambda can read either the loading flag or the current UiEvent. The
 * variant given at construction fixes which value comes back.
 */
package ru.dorretro.feature.subscription.backoffer.speciality;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.UiEvent;

public final class LackOfSpecialityStateProvider implements Function0 {
    public final int variant;
    public final BackOfferLackOfSpecialityViewModel viewModel;

    public LackOfSpecialityStateProvider(BackOfferLackOfSpecialityViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 reads the loading flag, any other variant the pending UI event
        switch (this.variant) {
            case 0:
                Boolean loading = Boolean.valueOf(((Boolean) ((SnapshotMutableStateImpl) this.viewModel.isLoading).getValue()).booleanValue());
                loading.booleanValue();
                return loading;
            default:
                // The event is returned as stored, so a null state value passes through the cast
                // untouched.
                return (UiEvent) ((SnapshotMutableStateImpl) this.viewModel.errorEvent).getValue();
        }
    }
}
