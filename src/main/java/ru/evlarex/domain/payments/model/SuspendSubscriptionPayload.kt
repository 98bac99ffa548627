/*
 * Payload holding a nullable show id for suspending a subscription.
 */
package ru.evlarex.domain.payments.model

data class SuspendSubscriptionPayload(val showId: BackOffersShowId?)
