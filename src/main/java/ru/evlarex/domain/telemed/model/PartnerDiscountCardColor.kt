package ru.evlarex.domain.telemed.model

/**
 * Background colour of a partner discount card.
 */
enum class PartnerDiscountCardColor {
    GREEN,
    YELLOW,
    PURPLE,
    PINK,
    NEUTRAL_GREEN,
    OTHER,
}
