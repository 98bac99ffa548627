/*
 * Handles activity results returned to the new-feedback activity. Type 0 reads an in-app message
 * result and either opens the main screen with a promocode or closes the flow. Any other type
 * closes the flow after a feedback edit.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.dorretro.core.ui.inapp.InAppResult
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.feature.feedback.edit.EditFeedbackResult

class NewFeedbackResultListener<O>(
    private val activity: NewFeedbackFlowActivity,
    private val type: Int,
) : ActivityResultCallback<O> {

    override fun onActivityResult(value: O) = when (type) {
        0 -> {
            val result = value as InAppResult?
            when {
                // The activity is not finished here. An in-app without a promocode passes an empty
                // one.
                result != null && result.isOkButtonDefault -> {
                    MainActivity.startWithTab(
                        activity,
                        MainTabType.DORRETRO_PLUS,
                        PromocodeArg(result.inApp.promocode.orEmpty())
                    )
                }
                // A null result or any other result type does nothing.
                result?.type == InAppResultType.BUTTON_NOT_NOW || result?.type == InAppResultType.CLOSED -> activity.finish()
            }

            Unit
        }
        else -> {
            // Only CHANGED closes the flow. Any other value leaves the user on the current screen.
            if (value == EditFeedbackResult.CHANGED) {
                activity.finish()
            }

            Unit
        }
    }
}
