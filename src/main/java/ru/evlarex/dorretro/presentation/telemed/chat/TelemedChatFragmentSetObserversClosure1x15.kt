/*
 * Copies each emitted Boolean into wasSwiped on the fragment's touchCallback; nothing happens
 * while touchCallback is null.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal class TelemedChatFragmentSetObserversClosure1x15(
    private val fragment: TelemedChatFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(
        it: Boolean,
    ) {
        fragment.touchCallback?.wasSwiped = it
    }
}
