/*
 * A predicate that passes text containing at least one non-whitespace character.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

internal object TelemedChatFragmentSetObserversClosure1x11 : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.isNotBlank()
}
