/*
 * Repeats a PromocodeTimerKt.PromocodeTimer call from stored arguments: invoked with a Composer
 * and an Integer, it passes countdown, code, modifier, that Composer and two flag words to
 * PromocodeTimer and returns Unit.
 */
package ru.dorretro.core.ui.compose.component.promocode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.TimerCountdown;

public final class PromocodeTimerLambda implements Function2 {
    /**
     * Picks the switch branch in invoke; 0 takes the first case and every other value takes the
     * default.
     */
    public final int variant;
    public final TimerCountdown countdown;

    public final String code;

    public final Modifier modifier;

    public final int changedFlags;
    /**
     * Second flag word, forwarded to PromocodeTimer exactly as captured, unlike changedFlags,
     * which gets bit 0 set and goes through updateChangedFlags.
     */
    public final int changedFlags2;

    /**
     * variant comes last here but is stored first; callers must pass it after both flag words.
     */
    public PromocodeTimerLambda(TimerCountdown countdown, String code, Modifier modifier, int changedFlags,
                                int changedFlags2, int variant) {
        this.variant = variant;
        this.countdown = countdown;
        this.code = code;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The Integer argument is only cast, so the caller's flags never reach the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = this.modifier;
                int changedFlags2 = this.changedFlags2;
                PromocodeTimerKt.PromocodeTimer(countdown, code, modifier, composer, changed, changedFlags2
                );
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Modifier modifier = this.modifier;
                int changedFlags2 = this.changedFlags2;
                PromocodeTimerKt.PromocodeTimer(countdown, code, modifier, composer, changed, changedFlags2
                );
                return Unit.INSTANCE;
            }
        }
    }
}
