/*
 * Enumerates the five subscription details variants; declaration order fixes each ordinal.
 */
package ru.evlarex.domain.telemed.model

enum class SubscriptionDetailsVariant {
    DORRETRO_PLUS,
    SUBSCRIPTION,
    SURVEY,
    SYMPTOMATOR,
    NUMBERS,
}
