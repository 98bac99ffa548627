package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * Block run by [NewFeedbackFlowActivity.onCongratulationsShown] once the activity is resumed: opens
 * the in-app loaded for this flow; its result comes back to the activity's in-app launcher.
 */
internal class NewFeedbackFlowActivityOnFeedbackCompletedClosure(
    private val inAppModel: InAppUiModel,
    private val activity: NewFeedbackFlowActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.inAppLauncher.launch(InAppInput(inAppModel))
    }
}
