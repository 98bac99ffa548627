/*
 * Pairs a PartnerType with a free-form analytics type string.
 */
package ru.evlarex.domain.telemed.model

data class PartnerTypeData(
    val type: PartnerType,
    val analyticType: String
)
