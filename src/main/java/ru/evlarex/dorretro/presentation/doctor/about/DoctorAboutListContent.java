/*
 * Holds a list, a Modifier and a changed mask as a two-argument composable callback that renders
 * the list either as LastWorkplacesList for kind 0 or as BackOfferDiaryList for any other kind.
 * invoke casts its first argument to a Composer and recomputes the flags from the stored mask
 * before forwarding everything.
 */
package ru.evlarex.dorretro.presentation.doctor.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.backoffer.diary.BackOfferDiaryScreenKtKt;

public final class DoctorAboutListContent implements Function2 {
    public final int changed;
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed unchanged to whichever component kind selects; this class never reads its contents or
     * size.
     */
    public final List subscriptions;

    public DoctorAboutListContent(List subscriptions, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.subscriptions = subscriptions;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Setting the lowest bit turns a stored mask of 4 into 5 before updateChangedFlags
                // adjusts it; both branches do the same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LastWorkplacesKt.LastWorkplacesList(this.subscriptions, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BackOfferDiaryScreenKtKt.BackOfferDiaryList(this.subscriptions, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
