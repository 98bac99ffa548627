/*
 * Receives results of activities launched from the main screen and hands them to the activity's
 * view model. The mode given at construction picks how the untyped result is read: 0 expects an
 * ActivityResult carrying a stories payload, and any other value expects a
 * ChangeCityCountryResult. A result of the other type fails at the cast with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.ChangeCityCountryResult

internal class ActivityResultHandler(private val activity: MainActivity, private var mode: Int) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val activityResult = result as ActivityResult
                val viewModel = activity.vm
                // Cancelled or failed results are ignored.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val parcelableExtra =
                            IntentCompat.getParcelableExtra(
                                data,
                                "KEY_STORIES_ACTIVITY_RESULT",
                                InAppUiModel::class.java
                            )
                        if (parcelableExtra != null) {
                            // The payload is processed in a coroutine tied to the view model's
                            // scope, so the work stops when that scope is cleared.
                            viewModel.viewModelScope.launch(
                                block = MainActivityViewModelHandleStoriesResultClosure2x1(
                                    viewModel,
                                    parcelableExtra
                                )
                            )
                        }
                    }
                }
            }

            else -> {
                result as ChangeCityCountryResult
                val viewModel = activity.vm
                // A failed change returns before any reset, so the session stays as it was and
                // nothing is logged.
                if (result == ChangeCityCountryResult.Failure)
                    return
                // Only a city result also logs a request-submit event; every other non-failure
                // result just resets.
                if (result is ChangeCityCountryResult.City) {
                    viewModel.resetSessionUpdate()
                    viewModel.analyticsLogger
                        .logEvent(AddProfileInformationAnalytics.createRequestSubmit())
                    return
                }
                viewModel.resetSessionUpdate()
            }
        }
    }
}
