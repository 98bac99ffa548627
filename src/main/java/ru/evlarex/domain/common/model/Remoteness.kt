/*
 * Enum of two distances, each paired with its own analytics label.
 */
package ru.evlarex.domain.common.model

enum class Remoteness(val analyticsName: String) {
    /**
     * Analytics receive this string rather than the constant's name.
     */
    NEAR("nearest"),
    FAR("far")
}
