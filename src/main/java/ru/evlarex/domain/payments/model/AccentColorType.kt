/*
 * Lists four accent colour values, one of them named DEFAULT.
 */
package ru.evlarex.domain.payments.model

enum class AccentColorType {
    PURPLE,
    ORANGE,
    RED,
    DEFAULT;
}
