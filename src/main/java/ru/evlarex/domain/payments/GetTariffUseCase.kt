/*
 * Flow use case contract that returns one tariff for a payload, or null.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.GetTariffPayload
import ru.evlarex.domain.payments.model.Tariff

public interface GetTariffUseCase : FlowUseCase<GetTariffPayload, Tariff?>
