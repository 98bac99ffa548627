/*
 * Applies a transformed slider value to shared float state when the change is large enough. Both
 * the old and the new value must lie in the allowed range. invoke passes the raw value captured at
 * construction through onValueChange, so each instance feeds that function the same input every
 * time. When any test fails the state keeps its current value, and invoke returns Unit either way.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderValueSync implements Function0 {
    public final ClosedFloatingPointRange<Float> allowedRange;
    public final Function1<? super Float, Float> onValueChange;
    public final float rawValue;
    public final ClosedFloatingPointRange<Float> valueRange;
    public final MutableFloatState valueState;

    public SliderValueSync(ClosedFloatingPointRange<Float> valueRange, Function1<? super Float, Float> onValueChange, float rawValue, MutableFloatState valueState, ClosedFloatingPointRange<Float> allowedRange) {
        this.valueRange = valueRange;
        this.onValueChange = onValueChange;
        this.rawValue = rawValue;
        this.valueState = valueState;
        this.allowedRange = allowedRange;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float thumbRadius = TemperatureSliderKt.ThumbRadius;
        float rangeEnd = ((Number) this.valueRange.getEndInclusive()).floatValue();
        // The tolerance is a thousandth of the valueRange span. For 16 to 30 it is 0.014, so a
        // move from 20.0 to 20.01 is dropped while 20.5 is applied. A range whose ends are equal
        // gives 0, letting any different value through.
        float tolerance = (rangeEnd - ((Number) this.valueRange.getStart()).floatValue()) / 1000;
        // onValueChange maps the raw value to the candidate, so its result, not rawValue, is
        // compared and stored.
        float newValue = ((Number) this.onValueChange.invoke(Float.valueOf(this.rawValue))).floatValue();
        MutableFloatState state = this.valueState;
        // Changes smaller than a thousandth of the range are ignored
        if (Math.abs(newValue - state.getValue()) > tolerance && this.allowedRange.contains(Float.valueOf(state.getValue()))
                && this.allowedRange.contains(Float.valueOf(newValue))) {
            // Written only when the value it replaces is inside allowedRange. The new value itself
            // must also lie inside that range.
            state.setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
