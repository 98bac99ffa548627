/*
 * Marks flow use cases that belong to the health tracker feature.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.FlowUseCase

interface HealthTrackerBaseUseCase<P, R> : FlowUseCase<P, R>
