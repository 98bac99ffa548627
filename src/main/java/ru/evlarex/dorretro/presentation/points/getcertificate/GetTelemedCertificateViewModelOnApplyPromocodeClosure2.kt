/*
 * For each tariff result, records a PromocodeUpdate event, navigates to the purchase route, then
 * clears isLoading; the Result is never inspected.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import kotlin.Result
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.payments.model.TariffsData

internal class GetTelemedCertificateViewModelOnApplyPromocodeClosure2(
  private val viewModel: GetTelemedCertificateViewModel,
) : suspend (Result<TariffsData>) -> Unit {

  override suspend fun invoke(it: Result<TariffsData>) {
    viewModel.createAppEventsUseCase.createEvent(AppEvent.PromocodeUpdate)
    viewModel.navigateToPurchaseRoute()
    viewModel.isLoading.value = false
  }
}
