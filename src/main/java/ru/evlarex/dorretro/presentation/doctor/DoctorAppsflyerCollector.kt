/*
 * Logs a doctor-view event through the view model's appsflyer events factory for each emitted user
 * that has a city id; a null user, city or city id logs nothing.
 */
package ru.evlarex.dorretro.presentation.doctor

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.user.model.UserInfo

/**
 * Collects user info updates and records appsflyer doctor-view events.
 */
internal class DoctorAppsflyerCollector(
    private val viewModel: DoctorViewModel,
    private val doctorId: Int,
) : FlowCollector<UserInfo?> {

    override suspend fun emit(value: UserInfo?) {
        value?.city?.id?.let { cityId ->
            viewModel.appsflyerEventsFactory.logDoctorView(cityId, doctorId)
        }
    }
}
