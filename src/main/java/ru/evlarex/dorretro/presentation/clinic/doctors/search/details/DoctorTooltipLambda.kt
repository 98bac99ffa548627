/*
 * A no-argument callback tied to one doctor on the clinic doctors search screen. The index given
 * at construction picks what a call does: open the doctor's screen on the responses sub-tab, show
 * a sheet with the doctor's psychology approaches, or show a sheet with the doctor's consultation
 * topics. Each sheet branch first looks up its tag in the activity's fragment manager.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicsTooltipBottomSheet

class DoctorTooltipLambda(
    private val activity: SearchDetailsDoctorsActivity,
    private val doctor: Doctor,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                DoctorActivity.Companion.start(activity, doctor.id, destinationSubTabPosition = DoctorDetailsAdapter.Positions.RESPONSES)
            }
            1 -> {
                ApproachesTooltipBottomSheet.newInstance(doctor.psychologyApproaches).also { sheet ->
                    with(activity.supportFragmentManager) {
                        // If a fragment with this tag is already attached, the new sheet is built
                        // but never shown, so a second tap does not stack another copy.
                        if (findFragmentByTag("ApproachesTooltipBottomSheet") == null) {
                            sheet.show(this, "ApproachesTooltipBottomSheet")
                        }
                    }
                }
            }
            else -> {
                // Any index other than 0 or 1 lands here, including negative ones.
                ConsultationTopicsTooltipBottomSheet.newInstance(doctor.consultationTopics).also { sheet ->
                    with(activity.supportFragmentManager) {
                        if (findFragmentByTag("ConsultationTopicsTooltipBottomSheet") == null) {
                            sheet.show(this, "ConsultationTopicsTooltipBottomSheet")
                        }
                    }
                }
            }
        }
        // Returning Unit lets the class satisfy the () -> Any? type; callers get nothing useful
        // from the result.
        return Unit
    }
}
