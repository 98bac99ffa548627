package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("FunctionNaming")
internal class SearchDetailsDoctorPreviewSingle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Exactly one workplace with one price, paired with createAppointmentButton rather than
        // the RTA mode most other previews use. This covers the single-entry case.
        val searchDetailsState = rememberSearchDetailsState(
            doctor = FakeDoctorCardDataProvider.createDoctor(
                workplaces = listOf(
                    FakeDoctorCardDataProvider.createWorkplace(
                        prices = listOf(
                            FakeDoctorCardDataProvider.createDefaultPrice(serviceName = "Прием косметолога"),
                        ),
                    ),
                ),
            ),
            appointmentButton = FakeDoctorCardDataProvider.createAppointmentButton(),
        )

        // No-op handlers. The two-argument lambdas ignore both values.
        ContentWrapper(
            searchDetailsState = searchDetailsState,
            onPeriodClick = {},
            onAllOnlineServicesClick = {},
            onExtraServicesClick = {},
            onWriteClick = {},
            onAllClinicsServicesClick = {},
            onDoctorDetailsBrief = { _, _ -> },
            onAppointmentTimeClick = {},
            onClinicCardClick = {},
            onWaitingListClick = { _, _ -> },
            onClinicPeriodClick = { _, _ -> },
            onClinicFullPeriodClick = { _, _ -> },
            onMoreDoctorDetailsClick = {},
        )
    }
}
