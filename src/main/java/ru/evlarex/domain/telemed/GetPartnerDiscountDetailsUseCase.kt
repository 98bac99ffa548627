/*
 * Declares a flow use case that maps an integer to partner discount details.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PartnerDiscountDetails

public interface GetPartnerDiscountDetailsUseCase :
    FlowUseCase<Int, PartnerDiscountDetails>
