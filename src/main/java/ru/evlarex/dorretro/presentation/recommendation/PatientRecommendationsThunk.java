/*
 * One Function0 class serves several deferred values and actions of
 * PatientRecommendationsFragment, and caseId picks the branch on each invoke. Cases 0 to 3 build
 * things the fragment needs: Koin parameters from its nav args, the required
 * TypeRecommendationsContract, a full-card RecommendationsAdapter, and a ConcatAdapter that joins
 * two of the fragment's lazy adapters. Any other caseId cancels the view model's pending hide
 * action and passes back what it held. The fragment is read only when invoke runs, not at
 * construction.
 */
package ru.evlarex.dorretro.presentation.recommendation;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.recommendation.model.Recommendation;
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationCardType;
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationHeaderAdapter;
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsAdapter;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class PatientRecommendationsThunk implements Function0 {
  // Selects which of the fragment's deferred actions this instance runs.
  public final int caseId;
  public final PatientRecommendationsFragment fragment;

  public PatientRecommendationsThunk(PatientRecommendationsFragment patientRecommendationsFragment, int caseId) {
    this.caseId = caseId;
    this.fragment = patientRecommendationsFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0: {
        PatientRecommendationsFragment fragment = this.fragment;
        // Reading the navArgs lazy here forces it; the nav field of the args is what goes to
        // ParametersHolderKt.b.
        return ParametersHolderKt.b(((PatientRecommendationsFragmentArgs) ((Lazy) fragment.navArgs).getValue()).nav);
      }
      case 1: {
        PatientRecommendationsFragment fragment = this.fragment;
        // Looks up the contract for this fragment through FragmentListenerUtils.requireListener
        // and casts it to TypeRecommendationsContract.
        return (TypeRecommendationsContract) FragmentListenerUtils.requireListener(fragment, TypeRecommendationsContract.class);
      }
      case 2:
        return new RecommendationsAdapter(this.fragment, RecommendationCardType.FULL);
      case 3: {
        PatientRecommendationsFragment fragment = this.fragment;
        // Forcing footerAdapter and emptyStateAdapter here creates both if they are not made yet;
        // ConcatAdapter shows their rows in array order.
        return new ConcatAdapter(new RecyclerView.Adapter[]{(RecommendationHeaderAdapter) fragment.footerAdapter.getValue(), (RecommendationsAdapter) fragment.emptyStateAdapter.getValue()});
      }
      default: {
        PatientRecommendationsFragment fragment = this.fragment;
        PatientRecommendationsViewModel viewModel = fragment.getViewModel();
        Recommendation recommendation = (Recommendation) viewModel.hideRecommendationAction.cancel();
        // A null result from cancel() skips the update; a non-null recommendation goes back to
        // updateRecommendation with false.
        if (recommendation != null) {
            viewModel.updateRecommendation(recommendation, false);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
