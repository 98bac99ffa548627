/*
 * Contract for a use case that takes no input and returns a list of patients.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HTPatient

interface GetHTPatientsUseCase : HealthTrackerBaseUseCase<Unit, List<HTPatient>>
