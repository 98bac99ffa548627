/*
 * Handles activity events as a one-argument function, with paramOrdinal choosing the case. Ordinal
 * 0 shows an error event. Ordinal 1 shows a throwable's text. Ordinal 2 handles back press. Any
 * other ordinal sets the content state. Ordinal 0 passes a new ordinal-1 instance as its
 * description handler, and both cases retry through the view model's refresh. Arguments are cast
 * unchecked, so each ordinal must get the type it expects, or the cast throws.
 */
package ru.evlarex.dorretro.presentation.deeplink

import androidx.activity.OnBackPressedCallback
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.startup.StartupActivity
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class DeepLinkParseCallbacks(
    private val activity: DeepLinkParseActivity,
    private val paramOrdinal: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (paramOrdinal) {
            0 -> {
                val errorEvent = argument as Event<Throwable>?
                UniversalErrorHandler.showErrorViewWithDefaults(
                    view = activity.binding.viewError,
                    event = errorEvent,
                    onClickNoInternetAction = activity.viewModel::refresh,
                    onClickNoServerAction = activity.viewModel::refresh,
                    onClickShowDescriptionError = DeepLinkParseCallbacks(activity, 1)
                )
            }
            1 -> {
                val throwable = argument as Throwable
                val description =
                    throwable.message?.takeIf { it.isNotBlank() } ?: activity.getString(R.string.error_loading_default)
                activity.binding.viewError.showDescriptionError(description, activity.viewModel::refresh)
            }
            2 -> {
                // The cast only checks the type; the callback itself is not used.
                argument as OnBackPressedCallback
                // If this activity is the task root, StartupActivity is started before finishing,
                // so the task is not left empty.
                if (activity.isTaskRoot) {
                    StartupActivity.start(activity)
                }
                activity.finish()
            }
            else -> {
                val contentState = argument as ContentState
                activity.binding.stateView.currentState = contentState
            }
        }
    }
}
