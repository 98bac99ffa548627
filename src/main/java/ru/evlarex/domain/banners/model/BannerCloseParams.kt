package ru.evlarex.domain.banners.model

import ru.evlarex.domain.user.model.SegmentsParam

/**
 * Closing a banner: the click it reports and the user segments the answer sets.
 */
data class BannerCloseParams(
    val clickParam: BannerClickParam,
    val segmentsParam: SegmentsParam,
)
