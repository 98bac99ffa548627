/*
 * Pushes each emitted list of symptomator profiles into symptomatorProfileAdapter, replacing what
 * it showed, so an empty list clears it.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

internal class TelemedChatFragmentSetObserversClosure1x21(
    private val fragment: TelemedChatFragment,
) : suspend (List<ConversationSymptomatorProfile>) -> Unit {
    override suspend fun invoke(
        value: List<ConversationSymptomatorProfile>,
    ) {
        fragment.symptomatorProfileAdapter.submitList(value)
    }
}
