/*
 * Restart lambda that replays the Cursor composable on a captured OtpInputFieldDefaults receiver
 * with the stored width, height and colour. The changed word is a fixed constant passed through
 * updateChangedFlags, so it is the same for every replay.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpInputFieldContent implements Function2 {
    public final OtpInputFieldDefaults this$0;
    public final float $width;
    public final float $height;
    /**
     * Colour as a packed long, forwarded unchanged.
     */
    public final long $color;

    public OtpInputFieldContent(OtpInputFieldDefaults otpInputFieldDefaults, float width, float height, long color,
            int changed) {
        this.this$0 = otpInputFieldDefaults;
        this.$width = width;
        this.$height = height;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        OtpInputFieldDefaults defaults = OtpInputFieldDefaults.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        float height = this.$height;
        long color = this.$color;
        this.this$0.Cursor($width, height, color, composer, changed);
        return Unit.INSTANCE;
    }
}
