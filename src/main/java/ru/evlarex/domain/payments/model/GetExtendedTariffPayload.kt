/*
 * Request payload for getting a tariff; currency defaults to null.
 */
package ru.evlarex.domain.payments.model

data class GetExtendedTariffPayload(
    val currency: String? = null,
)
