/*
 * A one-argument callback that writes each Float it receives into a captured mutable float state,
 * where Compose readers of that state see the new value.
 */
package ru.dorretro.core.ui.compose.component.tooltip;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TooltipFloatStateSetter implements Function1 {

    public final MutableFloatState offsetState;

    public TooltipFloatStateSetter(MutableFloatState mutableFloatState) {
        this.offsetState = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Unboxing throws if the argument is null or is not a Float.
        float floatValue = ((Float) value).floatValue();
        this.offsetState.setFloatValue(floatValue);
        return Unit.INSTANCE;
    }
}
