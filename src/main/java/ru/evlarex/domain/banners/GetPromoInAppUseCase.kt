/*
 * Declares a flow use case with no input that yields an optional in-app promo.
 */
package ru.evlarex.domain.banners

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.banners.model.InApp

interface GetPromoInAppUseCase : FlowUseCase<Unit, InApp?>
