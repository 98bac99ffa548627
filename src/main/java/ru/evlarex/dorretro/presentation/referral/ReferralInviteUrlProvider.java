/*
 * A Function0 that produces one of two values from a stored object whose type depends on caseId.
 * Case 0 calls ShareInviteHelper.generateInviteUrl with the context of a
 * ReferralLinkGeneratorImpl. Any other caseId reads a ReferralProgramFragment's nav args and
 * passes referralData and startFlow to ParametersHolderKt.b.
 */
package ru.evlarex.dorretro.presentation.referral;

import com.appsflyer.share.ShareInviteHelper;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ReferralInviteUrlProvider implements Function0 {
    // Selects which value this instance produces.
    public final int caseId;
    /**
     * Holds a ReferralLinkGeneratorImpl for case 0 and a ReferralProgramFragment otherwise; the
     * cast in invoke fails if the object does not match caseId.
     */
    public final Object target;

    public ReferralInviteUrlProvider(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ShareInviteHelper.generateInviteUrl(((ReferralLinkGeneratorImpl) this.target).context);
            default:
                ReferralProgramFragment fragment = (ReferralProgramFragment) this.target;
                // navArgs is read once for each field, and the arguments go in the order
                // referralData, then startFlow.
                return ParametersHolderKt.b(((ReferralProgramFragmentArgs) fragment.navArgs.getValue()).referralData, ((ReferralProgramFragmentArgs) fragment.navArgs.getValue()).startFlow);
        }
    }
}
