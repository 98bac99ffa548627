/*
 * Stores one TemperatureSlider call so the runtime can restart it with the Composer passed to
 * invoke. The call carries a starting value, a value-mapping callback, a range, a step list, an
 * interaction source and colours. invoke sets the low bit on the stored changed flags, remaps
 * them, passes the defaults mask unchanged and returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class TemperatureSliderStyled implements Function2 {
    public final int changed;
    public final int defaults;
    public final TemperatureSliderColors colors;
    public final boolean enabled;
    public final float initialValue;
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    /**
     * Declared as a Float-to-Float function but handed on as a raw Function1. That cast only drops
     * the generic type and checks nothing at run time.
     */
    public final Function1<? super Float, Float> onValueChange;
    public final ClosedFloatingPointRange<Float> valueRange;
    public final List<Float> steps;

    public TemperatureSliderStyled(float initialValue, Function1<? super Float, Float> onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange<Float> valueRange, List<Float> steps, MutableInteractionSource interactionSource, TemperatureSliderColors colors, int changed, int defaults) {
        this.initialValue = initialValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        // steps and interactionSource are stored as references. Changes the caller makes to those
        // same objects are what TemperatureSlider sees on a restart.
        this.steps = steps;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ClosedFloatingPointRange<Float> valueRange = this.valueRange;
        List<Float> steps = this.steps;
        MutableInteractionSource interactionSource = this.interactionSource;
        TemperatureSliderColors colors = this.colors;
        // initialValue leads and the defaults mask trails after the flags, so the call keeps the
        // constructor's order with the Composer inserted before the two ints.
        TemperatureSliderKt.TemperatureSlider(this.initialValue, (Function1) this.onValueChange, modifier, enabled, valueRange, steps, interactionSource, colors, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
