/*
 * One comment tied to an integer id; the text may be null.
 */
package ru.evlarex.domain.payments.model

data class PutBackOfferComment(
    val id: Int,
    val comment: String?
)
