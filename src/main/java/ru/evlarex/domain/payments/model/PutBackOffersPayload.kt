/*
 * Groups PutBackOfferComment entries into one payload held in a mutable ArrayList.
 */
package ru.evlarex.domain.payments.model

data class PutBackOffersPayload(
    val comments: ArrayList<PutBackOfferComment>
)
