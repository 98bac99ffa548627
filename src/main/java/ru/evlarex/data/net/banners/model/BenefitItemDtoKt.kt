/*
 * Maps a benefit DTO to its domain form, turning a null title or icon URL into an empty string.
 */
package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.BenefitItem

internal fun BenefitItemDto.toBenefitItem(): BenefitItem {
    return BenefitItem(
        title = title ?: "",
        iconUrl = iconUrl ?: "",
    )
}
