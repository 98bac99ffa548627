/*
 * Lets Compose invoke either the doctors row or the diaries selection row as a two-argument
 * function given a Composer. invoke casts its first argument and ignores the second. It then
 * passes flags, composer, modifier, click callback and selected state, in that order, to the row
 * the variant picks.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.diaries.select.SelectDiariesScreenKt;

public final class DoctorsRowComposable implements Function2 {
    // 0: doctors row, otherwise: diaries selection row
    public final int variant;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public DoctorsRowComposable(boolean selected, Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                {
                    // The two branches use different fixed constants, 1 and 385. The flags
                    // therefore differ by target but never by constructor argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    DoctorsRowKt.DoctorsRow(flags, composer, this.modifier, this.onClick, this.selected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                    // SelectionRow takes the same parameter order as DoctorsRow: flags, composer,
                    // modifier, callback, selected.
                    SelectDiariesScreenKt.SelectionRow(flags, composer, this.modifier, this.onClick, this.selected);
                    return Unit.INSTANCE;
                }
        }
    }
}
