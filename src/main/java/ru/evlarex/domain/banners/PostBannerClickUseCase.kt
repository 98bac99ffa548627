/*
 * Contract for reporting a banner click, taking click parameters and yielding Unit.
 */
package ru.evlarex.domain.banners

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.BannerClickParam

public interface PostBannerClickUseCase : FlowUseCase<BannerClickParam, Unit>
