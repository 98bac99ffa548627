/*
 * Flow use case contract that takes no input and yields partner discount cards.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PartnerDiscountCard

interface GetPartnersDiscountCardsUseCase : FlowUseCase<Unit, List<PartnerDiscountCard>>
