/*
 * Keeps the arguments of one RememberValueSync call in the temperature slider, so the runtime can
 * run it again with the Composer passed to invoke. The callback, both ranges, the shared float
 * state and the step are forwarded as stored, and invoke returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class TemperatureSliderContent2 implements Function2 {
    public final ClosedFloatingPointRange<Float> sliderRange;
    public final float step;
    public final ClosedFloatingPointRange<Float> valueRange;
    public final MutableFloatState valueState;
    public final Function1<? super Float, Float> onValueChange;

    public TemperatureSliderContent2(Function1<? super Float, Float> onValueChange, ClosedFloatingPointRange<Float> valueRange, ClosedFloatingPointRange<Float> sliderRange, MutableFloatState valueState, float step, int changed) {
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.sliderRange = sliderRange;
        this.valueState = valueState;
        this.step = step;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // No changed word is stored, so the flags come from a fixed constant and every restart
        // hands RememberValueSync the same value. The flags passed to invoke are unboxed and
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        Function1<? super Float, Float> onValueChange = this.onValueChange;
        ClosedFloatingPointRange<Float> valueRange = this.valueRange;
        ClosedFloatingPointRange<Float> sliderRange = this.sliderRange;
        // valueState is the same MutableFloatState object the caller passed in. Any write made
        // through it during the call is seen by every other holder of that state.
        MutableFloatState valueState = this.valueState;
        float step = this.step;
        TemperatureSliderKt.RememberValueSync(onValueChange, valueRange, sliderRange, valueState, step, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
