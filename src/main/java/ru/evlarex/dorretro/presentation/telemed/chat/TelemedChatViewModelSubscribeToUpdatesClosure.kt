/*
 * Marks the view model as subscribed whenever an extended subscription update arrives; the
 * update's contents are not read.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.events.AppEvent

internal class TelemedChatViewModelSubscribeToUpdatesClosure(
  private val viewModel: TelemedChatViewModel,
) : suspend (AppEvent.ExtendedSubscriptionUpdate) -> Unit {
  override suspend fun invoke(update: AppEvent.ExtendedSubscriptionUpdate) {
    viewModel.setSubscribed(true)
  }
}
