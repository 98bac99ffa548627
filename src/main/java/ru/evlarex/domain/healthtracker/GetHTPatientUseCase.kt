/*
 * Contract for a use case that loads one patient by an integer id.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HTPatient

interface GetHTPatientUseCase : HealthTrackerBaseUseCase<Int, HTPatient>
