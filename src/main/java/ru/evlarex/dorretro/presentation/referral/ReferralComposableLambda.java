/*
 * A Function2 of (Composer, changed) calls one of three referral composables with a single stored
 * object, and that object's runtime type must match caseId. Case 0 needs a Function0 for the
 * invite app bar, case 1 a ReferralProgramViewModel for the program screen, and any other caseId a
 * Modifier for the exchange-points informer. The incoming changed value is never read, and fixed
 * flags are passed instead.
 */
package ru.evlarex.dorretro.presentation.referral;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralComposableLambda implements Function2 {
    // Selects which composable this instance renders.
    public final int caseId;
    /**
     * It is cast per case in invoke, so a type that does not match caseId throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * The second parameter is not stored.
     */
    public ReferralComposableLambda(Object target, int unused, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseId = this.caseId;
        Composer composer = (Composer) composerObject;
        switch (caseId) {
            case 0:
                Function0 function0 = (Function0) this.target;
                InviteFriendScreenKt.InviteFriendAppBar(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ReferralProgramViewModel referralProgramViewModel = (ReferralProgramViewModel) this.target;
                ReferralProgramScreenKt.ReferralProgramScreen(referralProgramViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.target;
                // This branch passes 7 to updateChangedFlags, unlike the 1 used by the other two
                // branches.
                ReferralProgramScreenKt.ExchangePointsInformer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
