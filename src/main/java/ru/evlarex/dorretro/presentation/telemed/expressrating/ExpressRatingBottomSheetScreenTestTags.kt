/*
 * Holds the string tags the rating bottom sheet attaches with testTag, so UI tests can find the
 * sheet, its title and each button by the same constants.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ExpressRatingBottomSheetScreenTestTags {
    companion object {
        const val BottomSheet: String = "BottomSheet"
        const val BtnSlideDown: String = "BtnSlideDown"
        const val BottomSheetTitle: String = "BottomSheetTitle"
        const val BtnYesOk: String = "BtnYesOk"
        const val BtnNo: String = "BtnNo"
        const val BtnBackToConsultation: String = "BtnBackToConsultation"
        const val BtnBackToConsultationText: String = "BtnBackToConsultationText"
    }
}
