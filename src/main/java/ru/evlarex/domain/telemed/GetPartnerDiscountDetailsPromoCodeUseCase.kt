/*
 * Declares a flow use case that maps an integer to partner discount promo-code details.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PartnerDiscountDetailsPromoCode

public interface GetPartnerDiscountDetailsPromoCodeUseCase :
    FlowUseCase<Int, PartnerDiscountDetailsPromoCode>
