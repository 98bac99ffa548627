/*
 * Offers two ways to start a conversation, from an existing draft id or from a navigator id.
 */
package ru.evlarex.domain.telemed.model

sealed interface CreateConversationPayload {
    data class FromDraft(val draftId: Int): CreateConversationPayload
    data class FromNavigatorId(val navigatorId: Int, val fromBanner: Boolean?): CreateConversationPayload
}
