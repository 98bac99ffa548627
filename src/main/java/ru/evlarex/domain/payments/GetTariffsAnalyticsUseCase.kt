/*
 * Flow use case contract that loads tariffs analytics and takes no input.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.TariffsAnalytics

interface GetTariffsAnalyticsUseCase : FlowUseCase<Unit, TariffsAnalytics>
