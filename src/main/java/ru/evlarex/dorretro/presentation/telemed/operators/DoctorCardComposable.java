/*
 * Re-runs one of two text-label composables with the Composer passed as the first argument.
 * Variant 0 calls the draft doctor card's selection helper and any other variant calls the telemed
 * card's speciality helper. Both get the same stored text, modifier, two long values and changed
 * flags.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCardKt;

public final class DoctorCardComposable implements Function2 {
    public final int variant;
    public final long backgroundColor;
    /**
     * Forwarded unchanged as the helper's second flags argument, next to the flags that
     * updateChangedFlags(1) computes.
     */
    public final int changed;
    public final Modifier modifier;
    public final long textColor;
    public final String text;

    /**
     * The arguments go into fields as follows: str becomes text, j becomes backgroundColor, j2
     * becomes textColor, i2 becomes changed and i3 becomes variant.
     */
    public DoctorCardComposable(String str, Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.textColor = j2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The helper takes its arguments in its own order: computed flags, changed, the
                // two long values, the composer, then modifier, with text last.
                DraftDoctorCardKt.access$DraftDoctorCardSelection(RecomposeScopeImplKt.updateChangedFlags(1), this.changed, this.backgroundColor, this.textColor, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Receives the same argument order as variant 0, so the two helpers can share this
                // field set.
                TelemedDoctorCardKt.access$doctorSpeciality(RecomposeScopeImplKt.updateChangedFlags(1), this.changed, this.backgroundColor, this.textColor, composer2, this.modifier, this.text);
                return Unit.INSTANCE;
        }
    }
}
