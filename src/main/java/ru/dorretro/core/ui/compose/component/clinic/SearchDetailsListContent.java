/*
 * Replays an items-list call with a Composer. Kind 0 draws ClinicItemsList from
 * SearchDetailsClinicKt, and any other kind draws DoctorItemsList from SearchDetailsDoctorKt, both
 * with the same count, list and modifier.
 */
package ru.dorretro.core.ui.compose.component.clinic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorKt;

public final class SearchDetailsListContent implements Function2 {
    public final int kind;
    /**
     * Passed through untouched, so a null count reaches the list composable as null.
     */
    public final Integer count;
    public final List items;
    public final Modifier modifier;

    /**
     * The fourth int parameter is not stored; the fifth becomes kind.
     */
    public SearchDetailsListContent(Integer num, List list, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.count = num;
        this.items = list;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // No mask is kept in the fields, so both branches pass updateChangedFlags(1), the
                // same fixed value on every invoke.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                List list = this.items;
                Modifier modifier = this.modifier;
                SearchDetailsClinicKt.ClinicItemsList(this.count, list, modifier, composer, a2);
                return Unit.INSTANCE;
            default:
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                List list2 = this.items;
                Modifier modifier2 = this.modifier;
                SearchDetailsDoctorKt.DoctorItemsList(this.count, list2, modifier2, composer, a3);
                return Unit.INSTANCE;
        }
    }
}
