/*
 * Wraps a downstream collector so that every Result it receives is passed on paired with the email
 * read from the captured user.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.user.model.UserInfo

class CheckUserEmailCollector(
  private val collector: FlowCollector<Pair<Result<Unit>, String>>,
  private val user: UserInfo
) : FlowCollector<Result<Unit>> {
  override suspend fun emit(value: Result<Unit>) {
    collector.emit(value to user.email)
  }
}
