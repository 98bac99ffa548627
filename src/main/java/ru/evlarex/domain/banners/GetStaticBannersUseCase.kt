package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * Declares a flow use case that returns the list of static banners for the given banner
 * parameters.
 */
interface GetStaticBannersUseCase : FlowUseCase<GetBannerParams, List<StaticBanner>>
