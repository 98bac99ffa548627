/*
 * Reads the current value of one of two snapshot states on the fragment's view model each time it
 * is invoked. It looks up the view model again on every call rather than keeping a reference.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.model.UiEvent;

public final class NavigatorStateReader implements Function0 {
    // 0 reads the pending UI event, otherwise the integer state.
    public final int variant;
    public final NavigatorFragment fragment;

    public NavigatorStateReader(NavigatorFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reading getValue inside a snapshot observer records this state as a dependency.
                // A stored value of another type throws ClassCastException on the cast.
                return (UiEvent) ((SnapshotMutableStateImpl) this.fragment.getViewModel().uiEventState).getValue();
            default:
                return (Integer) ((SnapshotMutableStateImpl) this.fragment.getViewModel().intState).getValue();
        }
    }
}
