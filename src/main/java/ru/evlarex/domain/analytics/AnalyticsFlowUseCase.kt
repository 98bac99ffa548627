/*
 * Marks flow use cases meant for analytics and adds no members of its own.
 */
package ru.evlarex.domain.analytics

import ru.evlarex.domain.FlowUseCase

interface AnalyticsFlowUseCase<P, R> : FlowUseCase<P, R>
