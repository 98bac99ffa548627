/*
 * Receives the Boolean result of a flow launched from the rate bottom sheet, stores it as
 * leftResponse, resets the stars and dismisses the sheet; both kind branches do the same steps.
 */
package app.feedback.rate

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.dorretro.presentation.main.appointments.rate.RateBottomSheet

class RateResultCallback(val sheet: RateBottomSheet, val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(leftResponse: Boolean) {
    val bottomSheet = sheet
            when (kind) {
            0 -> {
        bottomSheet.viewModel.shouldShowRating = false
        bottomSheet.viewModel.leftResponse = leftResponse
        // binding!! throws if the sheet has no view binding when the result arrives.
        bottomSheet.binding!!.ratingView.setRating(0)
        bottomSheet.dismissSheet()
    }
            else -> {
        bottomSheet.viewModel.shouldShowRating = false
        bottomSheet.viewModel.leftResponse = leftResponse
        bottomSheet.binding!!.ratingView.setRating(0)
        bottomSheet.dismissSheet()
    }
        }
    }
}
