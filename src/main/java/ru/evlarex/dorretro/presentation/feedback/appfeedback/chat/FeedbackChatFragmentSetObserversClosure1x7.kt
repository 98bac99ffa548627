/*
 * Predicate that accepts only strings containing at least one non-whitespace character.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

internal object FeedbackChatFragmentSetObserversClosure1x7 : (String) -> Boolean {
    override fun invoke(s: String): Boolean = s.isNotBlank()
}
