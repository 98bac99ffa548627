/*
 * Suspending predicate that returns true only when its Int is non-null.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

internal class ConversationHistoryViewModelLogOpenEventClosure1x1 : suspend (Int?) -> Boolean {
    override suspend fun invoke(value: Int?): Boolean = value != null
}
