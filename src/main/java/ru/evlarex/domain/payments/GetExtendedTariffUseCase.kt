/*
 * Declares the flow use case contract that maps a GetExtendedTariffPayload to an ExtendedTariff.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.ExtendedTariff
import ru.evlarex.domain.payments.model.GetExtendedTariffPayload

interface GetExtendedTariffUseCase : FlowUseCase<GetExtendedTariffPayload, ExtendedTariff>
