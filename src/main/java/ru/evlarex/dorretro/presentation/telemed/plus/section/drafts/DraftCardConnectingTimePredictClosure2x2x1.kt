/*
 * Wraps a plain callback as a suspend function of a CoroutineScope, ignoring the scope.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

import kotlinx.coroutines.CoroutineScope

internal class DraftCardConnectingTimePredictClosure2x2x1(
  private val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    action()
  }
}
