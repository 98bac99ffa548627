/*
 * Declares the use case that builds FullClinicInfo from GetFullClinicInfoParams.
 */
package ru.evlarex.domain.clinics

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.clinics.model.FullClinicInfo

public interface GetFullClinicInfoUseCase : FlowUseCase<GetFullClinicInfoParams, FullClinicInfo>
