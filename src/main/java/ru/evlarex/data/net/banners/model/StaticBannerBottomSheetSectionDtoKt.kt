package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection

/**
 * A null items list becomes an empty list, so callers never see null items.
 */
fun StaticBannerBottomSheetSectionDto.toDomain() = StaticBannerBottomSheetSection(
    title = title,
    items = items.orEmpty().map(StaticBannerBottomSheetItemDto::toDomain)
)
