/*
 * Ping use case contract whose parameter and result are both Unit.
 */
package ru.evlarex.domain.healthtracker

interface PingHealthTrackerUseCase : HealthTrackerBaseUseCase<Unit, Unit>
