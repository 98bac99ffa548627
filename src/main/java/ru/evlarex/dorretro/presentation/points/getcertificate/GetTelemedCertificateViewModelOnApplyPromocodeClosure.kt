/*
 * Matches a Flow onStart action over Result<TariffsData>, and only sets the view model's isLoading
 * to true without emitting anything.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.payments.model.TariffsData

internal class GetTelemedCertificateViewModelOnApplyPromocodeClosure(
  private val viewModel: GetTelemedCertificateViewModel,
) : suspend (FlowCollector<Result<TariffsData>>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Result<TariffsData>>) {
    viewModel.isLoading.value = true
  }
}
