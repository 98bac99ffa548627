/*
 * One back-offer extension: an icon URL paired with display text.
 */
package ru.evlarex.domain.payments.model

data class ExtendedBackOfferExtension(
    val iconUrl: String,
    val text: String
)
