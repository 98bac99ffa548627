/*
 * Renders a sample benefits scaffold in the Content state with two fake patients, one created with
 * true and one with false, wired to a fake listener so no view model is needed.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakePatientsDataProvider
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsBackOfferPatientBenefitsScreenKtLambda1958447984x1 public constructor() :
    @Composable () -> Unit {
  @Composable
  public override fun invoke(): Unit {
    // Content is built directly here, so the Loading branch and the patients flow are skipped.
    BackOfferPatientBenefitsScaffold(UiState.Content(BackOfferPatientBenefitsData(listOf(FakePatientsDataProvider.createPatientUiModel(true), FakePatientsDataProvider.createPatientUiModel(false)))),
        FakeBackOfferPatientBenefitsDataProviderGetUiListenerClosure(),)
  }
}
