/*
 * Answers one of two questions about a shared SwipeableStateCopy, reading the state fresh on each
 * call so callers see the current swipe state. Variant 0 yields a Boolean, while any other variant
 * returns the state's target value as is.
 */
package ru.evlarex.dorretro.presentation.situational;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.compose.utils.SwipeableContentState;

public final class SwipeableStateQuery implements Function0 {
    // Selects which query this instance answers.
    public final int variant;
    public final SwipeableStateCopy state;

    public SwipeableStateQuery(SwipeableStateCopy state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SwipeableStateCopy state = this.state;
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 answers only whether the settled value is HALF_EXPANDED.
                    return state.getCurrentValue() == SwipeableContentState.HALF_EXPANDED;
                }
            default:
                return state.getTargetValue();
        }
    }
}
