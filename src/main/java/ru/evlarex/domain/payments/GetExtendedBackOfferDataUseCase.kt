/*
 * Declares the contract that looks up ExtendedBackOfferData by ExtendedBackOfferType, where the
 * result may be null.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferType

interface GetExtendedBackOfferDataUseCase : FlowUseCase<ExtendedBackOfferType, ExtendedBackOfferData?>
