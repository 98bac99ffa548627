/*
 * Runs Function0 actions for InviteFriendFragment, and caseId chooses the branch. Case 0 resolves
 * the fragment's InviteFriendListener through FragmentListenerUtils. Case 1 logs a rules-open
 * referral event and calls the listener's onRulesClicked. Any other caseId logs a share-button
 * event and creates an InviteActionBottomSheet. Both action branches tag their event with
 * StartFlow.NONE and return Unit.
 */
package ru.evlarex.dorretro.presentation.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.analytics.models.events.ReferralProgramAnalytics;
import ru.evlarex.dorretro.presentation.referral.bottomsheet.InviteActionBottomSheet;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class InviteFriendFragmentActions implements Function0 {
    // Selects which of the fragment's actions this instance runs.
    public final int caseId;
    public final InviteFriendFragment fragment;

    public InviteFriendFragmentActions(InviteFriendFragment inviteFriendFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = inviteFriendFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Only this case returns a real value; the other two return Unit.
                return (InviteFriendListener) FragmentListenerUtils.requireListener(this.fragment, InviteFriendListener.class);
            case 1: {
                InviteFriendFragment fragment = this.fragment;
                InviteFriendViewModel viewModel = fragment.getViewModel();
                ReferralProgramAnalytics createRulesOpen = ReferralProgramAnalytics.Companion.createRulesOpen(StartFlow.NONE);
                viewModel.analyticsLogger.logEvent(createRulesOpen);
                ((InviteFriendListener) fragment.listenerLazy.getValue()).onRulesClicked();
                return Unit.INSTANCE;
            }
            default: {
                InviteFriendFragment fragment = this.fragment;
                InviteFriendViewModel viewModel = fragment.getViewModel();
                ReferralProgramAnalytics createShareButtonClick = ReferralProgramAnalytics.Companion.createShareButtonClick(StartFlow.NONE);
                viewModel.analyticsLogger.logEvent(createShareButtonClick);
                // A new bottom sheet is created on every call and passed, with fragment.h1() and
                // its tag string, to l2.
                new InviteActionBottomSheet().l2(fragment.h1(), "InviteActionBottomSheet");
                return Unit.INSTANCE;
            }
        }
    }
}
