/*
 * Replays one of three diaries action composables with a captured click handler and Modifier when
 * invoked with a Composer and a changed mask. kind, given directly to the constructor, selects
 * DiariesActionSection for 0 and DiariesActionRow for 1. Any other value, including negatives,
 * selects DiariesActionItem. Every branch ignores the incoming mask beyond a null check and passes
 * updateChangedFlags(1).
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DiariesScreenLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;

    public DiariesScreenLambda(Function0 onClick, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 action = this.onClick;
                DiariesScreenKtKt.DiariesActionSection(action, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DiariesScreenKtKt.DiariesActionRow(this.onClick, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                // Kind 2 and any unrecognised value both end here, so an unexpected kind still
                // renders an item rather than failing.
                DiariesScreenKtKt.DiariesActionItem(this.onClick, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
