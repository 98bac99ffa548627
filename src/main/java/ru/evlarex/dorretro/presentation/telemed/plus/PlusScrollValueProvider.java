/*
 * Reads a value or fires a click for the subscription screen, with the kind deciding how the
 * untyped target is treated. Kind 0 reads the target as a ScrollState and returns its scroll
 * position. Kind 1 reads it as a SwipeableStateCopy and returns its current offset as a Float, and
 * any other kind treats it as an optional callback that receives HEADER_CLICK.
 */
package ru.evlarex.dorretro.presentation.telemed.plus;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;

public final class PlusScrollValueProvider implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public PlusScrollValueProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float contentOffset = DorretroPlusScreenKt.contentOffset;
                return Integer.valueOf(((ScrollState) this.target).getValue());
            }
            case 1: {
                float contentOffset = DorretroPlusScreenKt.contentOffset;
                return Float.valueOf(((SnapshotMutableFloatStateImpl) ((SwipeableStateCopy) this.target).offsetState).getValue().floatValue());
            }
            default:
                Function1 function1 = (Function1) this.target;
                // A null callback makes this branch do nothing but return Unit.
                if (function1 != null) {
                    function1.invoke(StartFlow.HEADER_CLICK);
                }
                return Unit.INSTANCE;
        }
    }
}
