/*
 * Runs one of three lambda bodies for SuggestRecommendationsActivity, chosen by kind. Kinds 0 and
 * 1 both make the activity's lazily obtained view model fetch recommendations again. Every other
 * kind builds Koin parameters holding the activity's service_id extra.
 */
package ru.evlarex.dorretro.presentation.appointment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.extensions.BundleExtentionsKt;

public final class SuggestRecommendationsLambda implements Function0 {
  // Selects which lambda body this instance runs.
  public final int kind;
  public final SuggestRecommendationsActivity activity;

  public SuggestRecommendationsLambda(SuggestRecommendationsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    SuggestRecommendationsActivity suggestRecommendationsActivity = this.activity;
    switch (this.kind) {
      case 0:
        ((SuggestRecommendationsViewModel) ((Lazy) suggestRecommendationsActivity.viewModelLazy).getValue()).fetchRecommendations();
        return Unit.INSTANCE;
      case 1:
        ((SuggestRecommendationsViewModel) ((Lazy) suggestRecommendationsActivity.viewModelLazy).getValue()).fetchRecommendations();
        return Unit.INSTANCE;
      default:
        // The extra goes into the parameters as read, whatever the activity holds under that key.
        return ParametersHolderKt.parametersOf(BundleExtentionsKt.getExtra(suggestRecommendationsActivity, "service_id"));
    }
  }
}
