/*
 * Returns the chat id when showProfile is true and null otherwise, so callers get no id when the
 * profile should stay hidden.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatViewModelLoadSymptomatorProfileClosure : suspend (String, Boolean) -> String? {
    override suspend fun invoke(chatId: String, showProfile: Boolean): String? {
        return if (showProfile) chatId else null
    }
}
