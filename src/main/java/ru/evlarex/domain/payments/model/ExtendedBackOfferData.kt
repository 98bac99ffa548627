/*
 * Sealed back-offer data; its only variant, Default, holds a description and a list of extensions.
 */
package ru.evlarex.domain.payments.model

sealed interface ExtendedBackOfferData {
    data class Default(
        val description: String,
        val extensions: List<ExtendedBackOfferExtension>
    ) : ExtendedBackOfferData
}
