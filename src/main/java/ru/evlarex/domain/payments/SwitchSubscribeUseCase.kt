/*
 * Contract for switching the subscription to another tariff.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.TariffUuid

interface SwitchSubscribeUseCase : FlowUseCase<TariffUuid, Unit>
