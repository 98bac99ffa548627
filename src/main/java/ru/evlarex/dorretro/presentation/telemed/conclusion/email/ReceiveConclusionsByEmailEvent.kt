/*
 * Events for the email-conclusions flow: sending is allowed for an address with a sent flag, or
 * the flow closes.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

public interface ReceiveConclusionsByEmailEvent {
    public data class SendingEmailConclusionsAllowed(
        public val email: String,
        public val isConclusionSent: Boolean,
    ) : ReceiveConclusionsByEmailEvent

    public data object Close : ReceiveConclusionsByEmailEvent
}
