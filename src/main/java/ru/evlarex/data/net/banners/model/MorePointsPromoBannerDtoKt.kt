package ru.evlarex.data.net.banners.model

import ru.evlarex.domain.banners.model.MorePointsPromoBanner

/**
 * A missing banner or big banner maps to null instead of throwing.
 */
fun MorePointsPromoBannerDto.toDomain(): MorePointsPromoBanner? =
    banner?.toStaticBanner()?.let { banner ->
        bigBanner?.toInApp()?.let { inApp ->
            MorePointsPromoBanner(
                inApp = inApp,
                banner = banner
            )
        }
    }
