/*
 * Composable lambda that draws a search query text field bound to a
 * SelectServiceSearchQueryStateImpl. Kind chooses the variant: 0 uses
 * SelectClinicServiceScreenKt.SearchQueryTextField, and any other value uses the
 * SelectWorkplaceServiceScreenKt one. Both variants receive the same state object and modifier.
 */
package ru.dorretro.feature.appointment.clinic.selectservice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceScreenKt;
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl;

public final class SelectServiceScreenContent implements Function2 {
    public final int kind;
    public final SelectServiceSearchQueryStateImpl impl;
    public final Modifier modifier;
    /**
     * The caller's changed value. invoke ORs in 1 before calling updateChangedFlags, so 0 is
     * passed as 1 and 4 as 5.
     */
    public final int flags;

    public SelectServiceScreenContent(SelectServiceSearchQueryStateImpl selectServiceSearchQueryStateImpl, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.impl = selectServiceSearchQueryStateImpl;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SelectClinicServiceScreenKt.SearchQueryTextField(this.impl, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                SelectWorkplaceServiceScreenKt.SearchQueryTextField(this.impl, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
