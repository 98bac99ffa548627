/*
 * Restarts either the patient selection screen or an integer range slider from captured arguments
 * when Compose replays a recompose scope. The variant set by the chosen constructor decides which
 * composable invoke calls and how the Object fields are cast back. The fields are shared by both
 * targets, so their names fit neither target fully. Both branches compute their flags from the
 * constant 1, which sets the force bit.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.NpIntegerRangeSliderState;
import ru.dorretro.core.ui.compose.component.NpRangeSliderKt;

public final class PatientSelectionContentLambda implements Function2 {
    // 0 restarts the patient selection screen, 1 the integer range slider.
    public final int variant;
    public final boolean enabled;
    public final Object modifier;
    public final Object options;
    public final Object state;
    public final Object text;
    public final Object extra;
    public final Object secondary;
    public final Object paddingStart;
    public final Object paddingEnd;

    /**
     * Screen constructor. The modifier field holds the Function1 callback, options and extra hold
     * the two Function0 callbacks, and secondary holds the lock status. The text field holds the
     * string, paddingStart the PaddingValues, and paddingEnd the Modifier.
     */
    public PatientSelectionContentLambda(SelectPatientViewModel state, Function1 modifier, Function0 options, Function0 extra, SelectPatientLockStatus secondary, String text, boolean enabled, PaddingValues paddingStart, Modifier paddingEnd, int changed) {
        this.variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.options = options;
        this.extra = extra;
        this.secondary = secondary;
        this.text = text;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer screenComposer = (Composer) composerObject;
                SelectPatientScreenKt.selectPatientScreen((SelectPatientViewModel) this.state, (Function1) this.modifier, (Function0) this.options, (Function0) this.extra, (SelectPatientLockStatus) this.secondary, (String) this.text, this.enabled, (PaddingValues) this.paddingStart, (Modifier) this.paddingEnd, screenComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer sliderComposer = (Composer) composerObject;
                // Slider branch. The state field is the NpIntegerRangeSliderState, options the
                // SliderColors, extra and secondary the two interaction sources, and text,
                // paddingStart and paddingEnd the three composable slots. A wrongly typed argument
                // fails with ClassCastException here, not at construction.
                NpRangeSliderKt.NpIntegerRangeSlider((NpIntegerRangeSliderState) this.state, (Modifier.Companion) this.modifier, this.enabled, (SliderColors) this.options, (MutableInteractionSource) this.extra, (MutableInteractionSource) this.secondary, (ComposableLambdaImpl) this.text, (ComposableLambdaImpl) this.paddingStart, (ComposableLambdaImpl) this.paddingEnd, sliderComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Slider constructor. Here enabled sits third, matching the position NpIntegerRangeSlider
     * gives it.
     */
    public PatientSelectionContentLambda(NpIntegerRangeSliderState state, Modifier.Companion modifier, boolean enabled, SliderColors options, MutableInteractionSource extra, MutableInteractionSource secondary, ComposableLambdaImpl text, ComposableLambdaImpl paddingStart, ComposableLambdaImpl paddingEnd, int changed) {
        this.variant = 1;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = options;
        this.extra = extra;
        this.secondary = secondary;
        this.text = text;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }
}
