/*
 * Adapts a Flow of Result into a Flow of Result-and-email pairs: nothing runs until collect is
 * called, which then subscribes to the upstream flow through CheckUserEmailCollector.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.user.model.UserInfo

class ReceiveConclusionsByEmailViewModelCheckUserEmailLambdaInlinedMapClosure2x1(
  private val flow: Flow<Result<Unit>>,
  private val user: UserInfo
) : Flow<Pair<Result<Unit>, String>> {
  override suspend fun collect(collector: FlowCollector<Pair<Result<Unit>, String>>) {
    flow.collect(CheckUserEmailCollector(collector, user))
  }
}
