/*
 * Click handler shared by two fragments, where caseId picks the action and also fixes which
 * fragment type the stored Fragment must be. Cases 0 and 1 expect a TypeRecommendationsFragment:
 * the first goes back through its preview contract, and the second logs an add-profile-info click
 * and then hands the fill-self-patient params to its contractLauncher. Any other caseId expects a
 * PatientRecommendationsFragment, sends its screen analytics and then calls onBack.
 */
package ru.evlarex.dorretro.presentation.recommendation;

import android.view.View;

import androidx.fragment.app.Fragment;

import util.MapUtils;
import ru.evlarex.domain.analytics.models.events.AddProfileInfoButtonAnalytics;
import ru.evlarex.dorretro.presentation.patients.PatientContractParams;

public final class RecommendationsClickListener implements View.OnClickListener {
    // Selects which of the click actions this instance performs.
    public final int caseId;
    public final Fragment fragment;

    public RecommendationsClickListener(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            // Cases 0 and 1 cast to TypeRecommendationsFragment, so pairing them with another
            // fragment type throws ClassCastException on click.
            case 0: {
                TypeRecommendationsFragment fragment = (TypeRecommendationsFragment) this.fragment;
                ((TypeRecommendationsPreviewContract) fragment.previewContractLazy.getValue()).onBack();
                return;
            }
            case 1: {
                TypeRecommendationsFragment fragment = (TypeRecommendationsFragment) this.fragment;
                TypeRecommendationsViewModel viewModel = fragment.getViewModel();
                // The event carries a single parameter, eventaction set to click, and it is logged
                // before the contract launch below.
                AddProfileInfoButtonAnalytics addProfileInfoButtonAnalytics = new AddProfileInfoButtonAnalytics(MapUtils.singletonMap("eventaction", "click"));
                viewModel.analyticsLogger.logEvent(addProfileInfoButtonAnalytics);
                fragment.contractLauncher.a(PatientContractParams.FillSelfPatient.INSTANCE);
                return;
            }
            default: {
                // This branch casts to PatientRecommendationsFragment, so it needs that fragment
                // type to avoid a ClassCastException.
                PatientRecommendationsFragment fragment = (PatientRecommendationsFragment) this.fragment;
                // Analytics go out before the onBack call.
                fragment.getViewModel().sendScreenAnalytics();
                ((TypeRecommendationsContract) fragment.headerAdapter.getValue()).onBack();
                return;
            }
        }
    }
}
