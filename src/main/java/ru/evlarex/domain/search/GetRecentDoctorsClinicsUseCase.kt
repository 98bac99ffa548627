/*
 * Declares a flow use case that takes no input and yields recent doctors-clinics models.
 */
package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.search.model.RecentDoctorsClinicsModel

interface GetRecentDoctorsClinicsUseCase :
  FlowUseCase<Unit, List<RecentDoctorsClinicsModel>>
