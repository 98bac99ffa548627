package ru.evlarex.domain.banners.model

/**
 * Block kinds; PROMOCODE_TIMER and PRICE_CROSSED are separate from PROMOCODE and PRICE_FIRE.
 * UNDEFINED stands for a block kind the app does not know.
 */
enum class InAppContentBlockType {
    TITLE,
    TEXT,
    BENEFITS,
    BUTTON,
    SECONDARY_BUTTON,
    PROMOCODE,
    PROMOCODE_TIMER,
    PRICE_FIRE,
    PRICE_CROSSED,
    SWITCHER,
    EMAIL,
    QUOTE,
    DIARY_RECOMMENDS,
    REVIEWS,
    BENEFIT_CARDS,
    SMALL_TEXT,
    UNDEFINED
}
