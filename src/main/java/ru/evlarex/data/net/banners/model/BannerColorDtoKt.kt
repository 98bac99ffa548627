/*
 * Converts the color DTO to domain form: each present ColorDto yields its colorInt, and absent
 * ones stay null.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerColorType

fun BannerColorDto.toBannerColor() = BannerColor(
    base = base?.colorInt,
    secondary = secondary?.colorInt,
    type = when (type) {
        BannerColorTypeDto.GREEN -> BannerColorType.GREEN
        BannerColorTypeDto.VIOLET -> BannerColorType.VIOLET
        // A null type defaults to yellow.
        BannerColorTypeDto.YELLOW, null -> BannerColorType.YELLOW
    }
)
