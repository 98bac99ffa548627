/*
 * A single Function2 of (Composer, changed) calls one of five composables again with saved
 * arguments, and caseId picks which one. changedObject is never read, so the flags passed come
 * only from the stored ints or a constant. What firstArg and secondArg mean depends on the case:
 * in case 0 both are data for ToYouSection, while in the other cases one of them is the
 * changed-flags value. Three constructors fill the same four fields in different parameter orders,
 * and the first always sets caseId to 0.
 */
package ru.evlarex.dorretro.presentation.referral;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionSectionKt;
import ru.dorretro.core.ui.compose.component.CircularPulsingProgressIndicatorKt;
import ru.dorretro.core.ui.compose.component.SkeletonLayoutKt;
import ru.dorretro.core.ui.compose.component.paywall.PayWallKt;

public final class ReferralComposableContent implements Function2 {
    // Selects which composable this instance renders.
    public final int caseId;
    public final int firstArg;
    public final int secondArg;
    public final Modifier modifier;

    /**
     * The fourth parameter is ignored; this constructor can only produce the ToYouSection case.
     */
    public ReferralComposableContent(int firstArg, int secondArg, Modifier modifier, int unused) {
        this.caseId = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseId = this.caseId;
        Composer composer = (Composer) composerObject;
        switch (caseId) {
            case 0:
                // Both ints go to ToYouSection as values, and the flags are the fixed 385 rather
                // than any field.
                ReferralProgramScreenKt.ToYouSection(this.firstArg, this.secondArg, RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier);
                return Unit.INSTANCE;
            case 1:
                // firstArg is ServicePrice's value and secondArg its flags, with bit 0 set first;
                // for example, secondArg 4 becomes 5 before updateChangedFlags.
                ConclusionSectionKt.ServicePrice(this.firstArg, RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                // The roles swap here: firstArg carries the flags, with bit 0 set, and secondArg
                // is passed as a plain argument.
                CircularPulsingProgressIndicatorKt.CircularPulsingProgressIndicator(RecomposeScopeImplKt.updateChangedFlags(this.firstArg | 1), this.secondArg, composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                // Same split as case 1: firstArg is the value and secondArg the flags, for example
                // 6 becoming 7.
                SkeletonLayoutKt.SkeletonLayout(this.firstArg, RecomposeScopeImplKt.updateChangedFlags(this.secondArg | 1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                // Same split as case 2: firstArg is the flags and secondArg the argument.
                PayWallKt.PayWallHeader(RecomposeScopeImplKt.updateChangedFlags(this.firstArg | 1), this.secondArg, composer, this.modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the modifier second; callers must pass the ints in the roles their caseId expects.
     */
    public ReferralComposableContent(int firstArg, Modifier modifier, int secondArg, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
    }

    /**
     * Gives the same result as the constructor above; only the parameter order differs.
     */
    public ReferralComposableContent(Modifier modifier, int firstArg, int secondArg, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
