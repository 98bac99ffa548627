/*
 * Marks a diary-form input state as unfocused and then clears focus through clearFocusCompat, as a
 * Function0. Index 0 and any other index run the same steps.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.FocusManagerKt;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl;

public final class DiaryFormInputFocusClearLambda implements Function0 {
    public final int index;
    public final DiaryFormSingleEntityInputStateImpl state;
    public final FocusManager focusManager;

    /**
     * Unlike the sibling focus lambda, the index comes last here, after the state and the manager.
     */
    public DiaryFormInputFocusClearLambda(DiaryFormSingleEntityInputStateImpl impl, FocusManager manager, int i) {
        this.index = i;
        this.state = impl;
        this.focusManager = manager;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // The state is updated before the focus manager acts; if setFocusState throws,
                // focus is left in place.
                state.setFocusState(false);
                FocusManagerKt.clearFocusCompat(focusManager);
                return Unit.INSTANCE;
            }
            default: {
                state.setFocusState(false);
                FocusManagerKt.clearFocusCompat(focusManager);
                return Unit.INSTANCE;
            }
        }
    }
}
