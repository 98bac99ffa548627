/*
 * Pairs a chat uuid with a tutorial type in one payload.
 */
package ru.evlarex.domain.telemed.model

data class TutorialMarkPayload(val chatUuid: String, val type: TelemedTutorialType)
