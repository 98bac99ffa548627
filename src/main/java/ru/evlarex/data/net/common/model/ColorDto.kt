/*
 * Holds a color as one packed integer value.
 */
package ru.evlarex.data.net.common.model

data class ColorDto(
    val colorInt: Int
)
