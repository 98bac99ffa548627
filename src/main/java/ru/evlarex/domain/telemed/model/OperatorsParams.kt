package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.common.model.AgeType

/**
 * Filter of the paged operators listing; the banners of [bannerParams] are mixed into its pages.
 */
data class OperatorsParams(
    val bannerParams: GetBannerParams,
    val specialityType: SpecialityType,
    val ageType: AgeType?,
    val onlyFavourite: Boolean,
    val specialityIds: List<Int>,
)
