/*
 * Runs single-argument callbacks for the doctor screen, with caseId choosing the branch and the
 * expected type of the argument. Case 0 starts a coroutine for a static banner. Case 1 selects a
 * workplace from a one-shot event. Case 2 shows a throwable's message. All other cases close the
 * screen and hand the favorite state back to the caller.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.dorretro.core.ui.extensions.showSnackbar

/**
 * Single-argument callbacks of [DoctorActivity], selected by [caseId].
 */
class DoctorActivityHandler(
    private val activity: DoctorActivity,
    private val caseId: Int,
) : (Any?) -> Unit {

    override operator fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                val banner = result as StaticBanner
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch(block = DoctorActivityInitViewClosure1x6x1(activity, banner))
            }
            1 -> {
                val event = result as Event<List<Workplace>?>
                val workplaces = event.getContentIfNotHandled()
                // A null or empty list, or an event whose content was already taken, selects
                // nothing. Otherwise only the first workplace is used.
                if (!workplaces.isNullOrEmpty()) {
                    activity.scheduleViewModel.selectWorkplace(workplaces.first())
                }
            }
            2 -> {
                val throwable = result as Throwable
                // A throwable with no message shows an empty snackbar.
                activity.showSnackbar(
                    text = throwable.message.orEmpty(),
                )
            }
            else -> {
                activity.apply {
                    doctorViewModel.logBackClickAnalytics()
                    // A result is set only once favoriteLiveData holds a value; otherwise the
                    // activity finishes without one. A null combined value reports the doctor as
                    // not favorite.
                    if (doctorViewModel.favoriteLiveData.value != null) {
                        val isFavorite =
                            doctorViewModel
                                .combinedLiveData
                                .value ?: false
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(
                                "FAVORITE_RESULT_KEY",
                                ShowDetailsCard.Result(
                                    doctorViewModel.doctorId,
                                    isFavorite,
                                ),
                            ),
                        )
                    }
                    // finish runs in every path, after setResult, so the result is in place before
                    // the screen closes.
                    finish()
                }
            }
        }
    }
}
