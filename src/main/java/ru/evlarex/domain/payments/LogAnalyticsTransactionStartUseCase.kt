/*
 * Declares the flow use case that reports a transaction start and yields Unit.
 */
package ru.evlarex.domain.payments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.payments.model.LogAnalyticsTransactionPayload

interface LogAnalyticsTransactionStartUseCase : FlowUseCase<LogAnalyticsTransactionPayload, Unit>
