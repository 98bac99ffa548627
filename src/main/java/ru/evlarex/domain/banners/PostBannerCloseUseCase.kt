/*
 * Contract for handling a banner close, taking close parameters and yielding Unit.
 */
package ru.evlarex.domain.banners

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.BannerCloseParams

public interface PostBannerCloseUseCase : FlowUseCase<BannerCloseParams, Unit>
