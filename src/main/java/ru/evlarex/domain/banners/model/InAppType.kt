/*
 * Offers exactly two constants, BOTTOM_SHEET and FULLSCREEN, with no extra data.
 */
package ru.evlarex.domain.banners.model

enum class InAppType {
    BOTTOM_SHEET,
    FULLSCREEN,
}
