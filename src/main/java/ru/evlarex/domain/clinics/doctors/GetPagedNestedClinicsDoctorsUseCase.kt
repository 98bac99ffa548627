/*
 * Internal contract mapping a PagingUseCaseParam of Int to a PagedDoctorsResponse flow.
 */
package ru.evlarex.domain.clinics.doctors

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.model.PagingUseCaseParam

internal interface GetPagedNestedClinicsDoctorsUseCase :
  FlowUseCase<PagingUseCaseParam<Int>, PagedDoctorsResponse>
