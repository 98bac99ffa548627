/*
 * Sends a typing notice for the view model's conversation patient through its chat socket handler,
 * but only when a current user is set.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelSubscribeToTypingEventClosure2(
  private val viewModel: TelemedChatViewModel,
) : suspend (String) -> Unit {
  override suspend fun invoke(text: String) {
    viewModel.currentUser ?: return
    val conversationPatient = viewModel.conversationPatient
    viewModel.telemedChatSocketHandler.sendTyping(conversationPatient)
  }
}
