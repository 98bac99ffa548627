package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.MorePointsPromoBanner

/**
 * A missing banner maps to null in the domain model instead of throwing.
 */
fun MorePointsPromoBannerDto.toDomain(): MorePointsPromoBanner = MorePointsPromoBanner(
    inApp = bigBanner?.toDomain(),
    banner = banner?.toDomain()
)
