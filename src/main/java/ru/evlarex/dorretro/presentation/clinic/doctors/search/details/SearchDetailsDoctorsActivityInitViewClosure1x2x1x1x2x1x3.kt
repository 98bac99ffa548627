package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.clinics.model.ClinicDoctorModel
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctor
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorEffect
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorTransitiveState

/**
 * Renders one row of the paged doctor list; it holds the activity so each click is forwarded to
 * its view model.
 */
internal class SearchDetailsDoctorsActivityInitViewClosure1x2x1x1x2x1x3(
    val items: LazyPagingItems<ClinicDoctorsSelectionModel>,
    val activity: SearchDetailsDoctorsActivity,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        with(lazyItemScope) {
            // Indexing LazyPagingItems may trigger loading of further pages, and returns null
            // while the item is a placeholder.
            val item = items[index]
            // Rows that are not ClinicDoctorModel, including null placeholders, render nothing.
            if (item is ClinicDoctorModel) {
                val doctor = item.doctor
                // The remembered state is keyed on the workplace count and gender, so a doctor
                // with no separate workplaces still counts as one through workplacesOrSelf.
                val doctorState =
                    rememberSearchDetailsDoctorTransitiveState(
                        workplaceCount = doctor.workplacesOrSelf.size,
                        gender = doctor.gender,
                    )
                val state =
                    rememberSearchDetailsDoctorState(
                        props = doctorState,
                        doctor = doctor,
                    )
                // Runs the appointment-mode effect for this card, fetching the mode through the
                // view model.
                SearchDetailsDoctorEffect(
                    state = state,
                    getAppointmentMode = activity.viewModel::getAppointmentModeFlow,
                )

                // Doctor card
                SearchDetailsDoctor(
                    state = state,
                    appointment = { activity.viewModel.onAppointmentClick(doctor, doctorState) },
                    appointmentOnline = { activity.viewModel.onAppointmentOnline(doctor) },
                    appointmentOffline = { activity.viewModel.onAppointmentOffline(doctor) },
                    recordClick = { activity.viewModel.onRecordClick(doctor) },
                    doctorClick = { activity.viewModel.onDoctorClick(it) },
                    priceClick = { workplace, service -> activity.viewModel.onPriceClick(doctor, workplace, service) },
                    onCallClick = { activity.viewModel.onCallClick() },
                    onShowOptions = { activity.viewModel.onShowOptions(it) },
                    onOnlineClick = { workplace, service -> activity.viewModel.onOnlineClick(doctor, workplace, service) },
                    onOnlineCopy = { workplace, service -> activity.viewModel.onOnlineCopy(doctor, workplace, service) },
                    onOnlineVisit = { workplace, service -> activity.viewModel.onOnlineVisit(doctor, workplace, service) },
                    onShowEvents = { activity.viewModel.onShowEvents() },
                    modifier =
                        Modifier
                            .background(NpTheme.colors.cardBackground, RectangleShape)
                            .clickable(onClick = { activity.viewModel.onItemClick(doctor, index) })
                            .animateItem(),
                )
            }
        }
    }
}
