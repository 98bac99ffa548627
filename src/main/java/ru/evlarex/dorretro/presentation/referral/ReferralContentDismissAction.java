/*
 * A Function0 that calls onScrollToNoPointsChanged(true) on a ReferralProgramContentListener and
 * returns Unit. Both switch branches make the identical call, so caseId does not change what
 * happens.
 */
package ru.evlarex.dorretro.presentation.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.referral.model.ReferralProgramContentListener;

public final class ReferralContentDismissAction implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int caseId;
    public final ReferralProgramContentListener listener;

    public ReferralContentDismissAction(ReferralProgramContentListener referralProgramContentListener, int caseId) {
        this.caseId = caseId;
        this.listener = referralProgramContentListener;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.listener.onScrollToNoPointsChanged(true);
                return Unit.INSTANCE;
            // Identical to case 0, so every caseId passes true.
            default:
                this.listener.onScrollToNoPointsChanged(true);
                return Unit.INSTANCE;
        }
    }
}
