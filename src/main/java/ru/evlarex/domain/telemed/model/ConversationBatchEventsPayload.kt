/*
 * Groups the events to create, update and delete for the conversation identified by uuid.
 */
package ru.evlarex.domain.telemed.model

data class ConversationBatchEventsPayload(
    val uuid: String,
    val eventsForCreate: List<ConversationEvent>,
    val eventsForUpdate: List<ConversationEvent>,
    val eventsForDelete: List<ConversationEvent>,
)
