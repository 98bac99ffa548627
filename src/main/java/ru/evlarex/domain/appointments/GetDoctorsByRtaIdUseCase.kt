/*
 * Use case contract that takes an RtaId and yields a list of DoctorFromRtaId.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.common.model.RtaId

public interface GetDoctorsByRtaIdUseCase : FlowUseCase<RtaId, List<DoctorFromRtaId>>
