/*
 * Handles one Result of the allow-emails request: on success the screen type moves to the
 * confirmation step, and on failure the Throwable is handed to handleError.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.Result

internal class ReceiveConclusionsByEmailViewModelOnAllowSendingConclusionEmailsClickClosure2(
  private val viewModel: ReceiveConclusionsByEmailViewModel
) : suspend (Result<Unit>) -> Unit {
  override suspend fun invoke(result: Result<Unit>) {
    result
      .onSuccess {
        viewModel.uiState.screenType = ReceiveConclusionsByEmailScreenType.RECEIVE_CONCLUSIONS_CONFIRMATION
      }
      .onFailure { viewModel.handleError(it) }
  }
}
