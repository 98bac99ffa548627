/*
 * Declares the parameterless use case that yields a BannerTimer or null.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.BannerTimer

public interface GetBannerPromocodeUseCase : FlowUseCase<Unit, BannerTimer?>
