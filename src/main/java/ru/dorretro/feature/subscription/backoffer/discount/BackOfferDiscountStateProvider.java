/*
 * Reads one of two Compose snapshot states from the back-offer discount view model, chosen by
 * kind: 0 returns the loading flag and any other kind returns the current error event.
 */
package ru.dorretro.feature.subscription.backoffer.discount;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.UiEvent;

public final class BackOfferDiscountStateProvider implements Function0 {

    // Selects which view model state invoke() reads.
    public final int kind;

    public final BackOfferDiscountViewModel model;

    public BackOfferDiscountStateProvider(BackOfferDiscountViewModel backOfferDiscountViewModel, int kind) {
        this.kind = kind;
        this.model = backOfferDiscountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reading through getValue registers the read with Compose snapshots, so a
                // composable or derived state that calls this sees later changes to the loading
                // flag.
                Boolean value = (Boolean) ((SnapshotMutableStateImpl) this.model.isLoading).getValue();
                // Unboxing throws NullPointerException if the state holds null, so the loading
                // state must always contain a Boolean.
                value.booleanValue();
                return value;
            default:
                // The stored value is cast to UiEvent; a value of another type throws
                // ClassCastException.
                return (UiEvent) ((SnapshotMutableStateImpl) this.model.error).getValue();
        }
    }
}
