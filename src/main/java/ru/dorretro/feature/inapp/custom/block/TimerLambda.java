/*
 * Replays a single TimerUnit composable with a timer value, label, enabled state and colors. It
 * has no variant: each invoke draws the same unit with flags taken from the captured changed mask
 * with bit 0 set.
 */
package ru.dorretro.feature.inapp.custom.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimerLambda implements Function2 {
    public final long value;
    public final String label;
    public final boolean enabled;
    public final InAppNewTimerColors colors;
    public final int changed;

    public TimerLambda(long j, String str, boolean z, InAppNewTimerColors inAppNewTimerColors, int i) {
        this.value = j;
        this.label = str;
        this.enabled = z;
        this.colors = inAppNewTimerColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changed 2 is sent as updateChangedFlags(3), and an odd mask such as 3 stays
        // 3.
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InAppCustomTimerKt.TimerUnit(this.value, this.label, this.enabled, this.colors, composer, iA);
        return Unit.INSTANCE;
    }
}
