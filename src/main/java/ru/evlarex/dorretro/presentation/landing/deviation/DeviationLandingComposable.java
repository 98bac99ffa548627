/*
 * Captures a state object, a DeviationInfoUiModel and a Modifier, so that
 * DeviationLandingScreenKt.DeviationInfo can be called again through this two-argument function
 * whenever Compose passes it a Composer.
 */
package ru.evlarex.dorretro.presentation.landing.deviation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviationLandingComposable implements Function2 {
    public final int kind;
    public final Object state;
    public final DeviationInfoUiModel model;
    public final Modifier modifier;

    public DeviationLandingComposable(Object state, DeviationInfoUiModel deviationInfoUiModel, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = deviationInfoUiModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 and every other kind make an identical call, so kind never changes the output.
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer, or the cast or getClass throws.
                // Only the Composer goes on to DeviationInfo.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from updateChangedFlags applied to a fixed constant, the same one
                // in both branches.
                DeviationLandingScreenKt.DeviationInfo(this.state, this.model, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DeviationLandingScreenKt.DeviationInfo(this.state, this.model, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
