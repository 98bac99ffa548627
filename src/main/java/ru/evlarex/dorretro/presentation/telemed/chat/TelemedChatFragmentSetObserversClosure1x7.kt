/*
 * Acts as a suspend callback that writes each received string into the fragment's message input
 * field.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.dorretro.core.ui.extensions.setTextIfChanged

internal class TelemedChatFragmentSetObserversClosure1x7(
    private val fragment: TelemedChatFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        fragment.binding.editMessage.setTextIfChanged(text)
    }
}
