package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the diaries whenever the medical card reports that the patient was updated (a filled
 * gender or birthday can change what the tab shows).
 */
internal class DiariesScreenDiariesScreenClosure1x1(
  private val contract: MedCardPatientDiariesContract,
  private val viewModel: DiariesViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    contract.updatePatientFlow.collect {
      viewModel.onRefresh()
    }
  }
}
