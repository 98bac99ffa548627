package ru.evlarex.domain.telemed.model

/**
 * A partner offering a discount to subscribers; [setting] holds the discount details when the
 * server sends them.
 */
data class PartnerDiscountCard(
    val id: Int,
    val name: String,
    val tag: PartnerDiscountCardTag?,
    val iconUrl: String,
    val type: PartnerTypeData,
    val color: PartnerDiscountCardColor,
    val setting: PartnersDiscountDetails?,
)
