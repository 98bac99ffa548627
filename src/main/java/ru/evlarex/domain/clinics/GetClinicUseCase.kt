/*
 * Declares the use case that loads one Clinic from GetFullClinicInfoParams.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.Clinic

public interface GetClinicUseCase : FlowUseCase<GetFullClinicInfoParams, Clinic>
