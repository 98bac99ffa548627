/*
 * Converts a nullable network colour to the domain colour, using yellow as the default.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.InAppColor

fun InAppColorDto?.toInAppColor(): InAppColor {
    return when (this) {
        InAppColorDto.GREEN -> InAppColor.GREEN
        // Both null and YELLOW reach the else branch and give YELLOW.
        InAppColorDto.VIOLET -> InAppColor.VIOLET
        else -> InAppColor.YELLOW
    }
}
