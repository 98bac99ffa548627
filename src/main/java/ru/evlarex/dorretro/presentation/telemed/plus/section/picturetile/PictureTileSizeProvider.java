/*
 * Reads one Compose State and converts its current value according to the variant. Variant 0 maps
 * a Boolean to 50 when true and 56 when false. Variant 1 copies a Dp into a new Dp. Any other
 * variant returns the value as a Float. The state must hold the type its variant casts to.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.component.OtpInputFieldDefaults;

public final class PictureTileSizeProvider implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final State state;

    public PictureTileSizeProvider(State state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        State state = this.state;
        switch (this.variant) {
            case 0:
                // For example, a state holding false yields 56.
                return Integer.valueOf(((Boolean) state.getValue()).booleanValue() ? 50 : 56);
            case 1:
                OtpInputFieldDefaults otpInputFieldDefaults = OtpInputFieldDefaults.INSTANCE;
                return new Dp(((Dp) state.getValue()).value);
            default:
                // Accepts any Number, so an Int or Double state also works, converted through
                // floatValue.
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
