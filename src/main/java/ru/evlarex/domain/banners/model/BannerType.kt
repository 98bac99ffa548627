package ru.evlarex.domain.banners.model

/**
 * How a static banner is laid out: text only, text with a button, or a picture.
 */
enum class BannerType {
    TEXT,
    BUTTON,
    IMAGE,
}
