/*
 * Builds a doctor details preview for a doctor with exactly one workplace, taken from
 * createWorkplace with all its defaults. The remembered state goes to showDoctorDetails along with
 * twelve click callbacks built from integers.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.MultiCaseFunction2
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

// Doctor with a single default workplace.
private class SearchDetailsDoctorPreview5 {
    /**
     * The operator modifier lets the preview run as a call on an instance,
     * SearchDetailsDoctorPreview5()().
     */
    @Composable
    operator fun invoke() {
        // Only the doctor is given to rememberSearchDetailsState, so every other state input keeps
        // whatever that function supplies when it is left out.
        showDoctorDetails(
            searchDetailsDoctorState = rememberSearchDetailsState(
                doctor = FakeDoctorCardDataProvider.createDoctor(
                    workplaces = listOf(FakeDoctorCardDataProvider.createWorkplace()),
                ),
            ),
            onBtnClick = ActionHandler(20),
            onResponsesClick = ActionHandler(22),
            onFavouriteClick = ActionHandler(23),
            onRtaClick = ActionHandler(24),
            onPlaceClick = ClinicSearchHandler(25),
            onPhoneClick = MultiCaseFunction2(18),
            onApproachesClick = ActionHandler(25),
            onPromotionClick = ClinicSearchHandler(26),
            onChooseServiceClick = MultiCaseFunction2(15),
            onTopicsClick = MultiCaseFunction2(16),
            onFirstAppointmentLabelClick = MultiCaseFunction2(17),
            onOnlineConsultationClick = ActionHandler(21),
        )
    }
}
