/*
 * Declares a use case that emits an optional bonuses promo code and takes no input.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.BonusesPromoCode

interface GetBonusesPromoCodeUseCase : FlowUseCase<Unit, BonusesPromoCode?>
