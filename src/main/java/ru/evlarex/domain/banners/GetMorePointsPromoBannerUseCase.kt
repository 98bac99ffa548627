/*
 * Declares a use case that turns promo banner params into a flow of an optional
 * MorePointsPromoBanner.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.MorePointsPromoBanner

interface GetMorePointsPromoBannerUseCase :
  FlowUseCase<GetMorePointsPromoBannerParams, MorePointsPromoBanner?>
