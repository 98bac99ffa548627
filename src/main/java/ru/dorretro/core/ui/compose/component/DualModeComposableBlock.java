/*
 * Stores the arguments of one of two composables so either can be run again with the Composer
 * passed to invoke: a temperature slider track or an appointment button. Each constructor fixes
 * kind and fills three Object slots with the types its branch later casts them to. The modifier,
 * enabled flag, two floats and changed word keep the same meaning in both modes.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtnKt;

public final class DualModeComposableBlock implements Function2 {
    // 0 restarts the temperature slider track, 1 restarts the appointment button
    public final int kind;
    /**
     * These slots change type with kind. The casts in invoke hold only because each constructor
     * sets kind to match what it stored, so both places must be edited together.
     */
    public final Object colorsOrText;
    public final Object listOrOnClick;
    public final Object listOrSecondText;
    public final float primaryValue;
    public final Modifier modifier;
    public final boolean enabled;
    public final float secondaryValue;
    public final int changed;

    /**
     * firstList goes into listOrSecondText and secondList into listOrOnClick. invoke reads them
     * back from the same slots, keeping their order at the TemperatureSliderTrack call.
     */
    public DualModeComposableBlock(Modifier modifier, TemperatureSliderColors colors, boolean enabled, float primaryValue, List firstList, List secondList, float secondaryValue, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.colorsOrText = colors;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.listOrSecondText = firstList;
        this.listOrOnClick = secondList;
        this.secondaryValue = secondaryValue;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both branches set the low bit on the stored flags and remap them the same way.
                // Only the target composable and its argument order differ.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                TemperatureSliderColors colors = (TemperatureSliderColors) this.colorsOrText;
                boolean enabled = this.enabled;
                float primaryValue = this.primaryValue;
                List firstList = (List) this.listOrSecondText;
                List secondList = (List) this.listOrOnClick;
                float secondaryValue = this.secondaryValue;
                TemperatureSliderKt.TemperatureSliderTrack(modifier, colors, enabled, primaryValue, firstList, secondList, secondaryValue, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In this mode colorsOrText holds the main text, listOrSecondText the second text
                // and listOrOnClick a no-argument callback.
                String text = (String) this.colorsOrText;
                String secondText = (String) this.listOrSecondText;
                boolean enabled = this.enabled;
                Function0 onClick = (Function0) this.listOrOnClick;
                Modifier modifier = this.modifier;
                float primaryValue = this.primaryValue;
                float secondaryValue = this.secondaryValue;
                // The modifier comes after the callback here, unlike the track call where it
                // leads. The two floats follow in primary, secondary order.
                AppointmentBtnKt.AppointmentBtn(text, secondText, enabled, onClick, modifier, primaryValue, secondaryValue, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public DualModeComposableBlock(String text, String secondText, boolean enabled, Function0 onClick, Modifier modifier, float primaryValue, float secondaryValue, int changed) {
        this.kind = 1;
        this.colorsOrText = text;
        this.listOrSecondText = secondText;
        this.enabled = enabled;
        this.listOrOnClick = onClick;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changed = changed;
    }
}
