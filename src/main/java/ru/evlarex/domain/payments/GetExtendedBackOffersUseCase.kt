/*
 * Declares the contract that maps a list of ExtendedSuspendReasonId values to a list of
 * ExtendedBackOfferType values.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.evlarex.domain.payments.model.ExtendedSuspendReasonId

interface GetExtendedBackOffersUseCase : FlowUseCase<List<ExtendedSuspendReasonId>, List<ExtendedBackOfferType>>
