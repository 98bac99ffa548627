/*
 * Contract for updating an HT patient from a request, returning the resulting patient.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest

interface UpdateHTPatientUseCase : HealthTrackerBaseUseCase<UpdateHTPatientRequest, HTPatient>
