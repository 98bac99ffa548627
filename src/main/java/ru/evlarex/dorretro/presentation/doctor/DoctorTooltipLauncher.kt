/*
 * Shows a tooltip bottom sheet for one doctor: case 0 shows its psychology approaches, and any
 * other case shows its consultation topics. The doctor is captured at construction, so the sheet
 * shows the data held when the header was bound. Each sheet is tagged with its class's simple name
 * and is shown only if no fragment with that tag is present, so repeated taps open at most one
 * sheet of each kind.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicsTooltipBottomSheet

/**
 * Shows the approaches (case 0) or consultation topics tooltip of [doctor].
 */
class DoctorTooltipLauncher(
    private val doctor: Doctor,
    private val activity: DoctorActivity,
    private val caseId: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (caseId) {
            0 -> {
                // The sheet is built before the tag check and dropped if one is already showing.
                val bottomSheet =
                    ApproachesTooltipBottomSheet.newInstance(
                        approaches = doctor.psychologyApproaches,
                    )
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag(
                        ApproachesTooltipBottomSheet::class.java.simpleName,
                    ) == null
                ) {
                    bottomSheet.show(
                        fragmentManager,
                        ApproachesTooltipBottomSheet::class.java.simpleName,
                    )
                }
            }
            else -> {
                val bottomSheet =
                    ConsultationTopicsTooltipBottomSheet.newInstance(
                        topics = doctor.consultationTopics,
                    )
                // This is the same manager as the supportFragmentManager property used in case 0.
                val fragmentManager = activity.getSupportFragmentManager()
                if (fragmentManager.findFragmentByTag(
                        ConsultationTopicsTooltipBottomSheet::class.java.simpleName,
                    ) == null
                ) {
                    bottomSheet.show(
                        fragmentManager,
                        ConsultationTopicsTooltipBottomSheet::class.java.simpleName,
                    )
                }
            }
        }
    }
}
