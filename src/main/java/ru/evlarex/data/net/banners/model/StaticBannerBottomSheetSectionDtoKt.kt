package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection

/**
 * A null items list becomes an empty list and null items are skipped, so callers never see null items.
 */
fun StaticBannerBottomSheetSectionDto.toDomain() = StaticBannerBottomSheetSection(
    title = title.orEmpty(),
    items = items.orEmpty().mapNotNull { it?.toStaticBannerBottomSheetItem() }
)
