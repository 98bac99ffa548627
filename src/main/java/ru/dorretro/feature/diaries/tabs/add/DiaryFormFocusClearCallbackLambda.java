/*
 * Runs a caller's callback and then clears focus through clearFocusCompat, as a Function0. Index 0
 * and every other index run the same two steps.
 */
package ru.dorretro.feature.diaries.tabs.add;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.FocusManagerKt;

public final class DiaryFormFocusClearCallbackLambda implements Function0 {
    public final int index;
    public final Function0 callback;
    public final FocusManager focusManager;

    /**
     * Parameters arrive as index, manager, function, but the fields store the function as
     * callback.
     */
    public DiaryFormFocusClearCallbackLambda(int i, FocusManager manager, Function0 function) {
        this.index = i;
        this.callback = function;
        this.focusManager = manager;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // The callback runs before focus is cleared; if it throws, the clear is skipped.
                callback.invoke();
                FocusManagerKt.clearFocusCompat(focusManager);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke();
                FocusManagerKt.clearFocusCompat(focusManager);
                return Unit.INSTANCE;
            }
        }
    }
}
