/*
 * Use case contract streaming the situational services banner without input.
 */
package ru.evlarex.domain.situational

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.StaticBanner

interface GetSituationalServicesBannerUseCase : FlowUseCase<Unit, StaticBanner>
