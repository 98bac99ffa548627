package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.GetBannerParams
import ru.evlarex.domain.banners.model.InApp

/**
 *  Юзкейс получения данных для плашки
 */
interface GetInAppUseCase : FlowUseCase<GetBannerParams, InApp?>
