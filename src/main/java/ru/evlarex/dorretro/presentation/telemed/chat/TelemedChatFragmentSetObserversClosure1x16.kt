/*
 * Mirrors each emitted Boolean onto the checked state of the binding's chatSwitch.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x16(
    private val fragment: TelemedChatFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(
        it: Boolean,
    ) {
        fragment.binding.chatSwitch.isChecked = it
    }
}
