/*
 * Declares the contract that maps a BackOfferId to BackOfferData, or to null.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId

interface GetBackOfferDataUseCase : FlowUseCase<BackOfferId, BackOfferData?>
