/*
 * Returns one of three boolean flags from a TelemedDoctorsAdapter on each call, with kind picking
 * the flag. Kinds 0 and 1 read snapshot states, so a call made where Compose observes reads
 * records a dependency; any other kind returns the inverse of the tooltip's visibility.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

public final class DoctorsStateReader implements Function0 {
    public final int kind;
    public final TelemedDoctorsAdapter adapter;

    public DoctorsStateReader(TelemedDoctorsAdapter telemedDoctorsAdapter, int kind) {
        this.kind = kind;
        this.adapter = telemedDoctorsAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) ((SnapshotMutableStateImpl) this.adapter.isExpandedState).getValue();
                // Unboxing the value makes a null state value throw NullPointerException rather
                // than return null.
                bool.booleanValue();
                return bool;
            case 1:
                Boolean bool2 = (Boolean) ((SnapshotMutableStateImpl) this.adapter.isBannersExpandedState).getValue();
                bool2.booleanValue();
                return bool2;
            default:
                return Boolean.valueOf(!this.adapter.tooltipState.isVisible());
        }
    }
}
