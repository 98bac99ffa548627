/*
 * Routes one observed value to the user feedback screen, and which branch runs depends on the kind
 * fixed at construction. Kind 0 fills the full-screen error view from an error event. Kind 1
 * submits the feedback data to the header adapter and sets up the bonuses button. Kind 2 refreshes
 * the header row with a position payload. Any other kind shows a throwable's message in a
 * snackbar.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback

import app.dispatch.ClickHandler
import ru.evlarex.domain.Event
import ru.evlarex.domain.userfeedback.model.UserFeedbackData
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.UniversalErrorHandler

class UserFeedbackObserver(
    private val fragment: UserFeedbackFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Each branch casts obj to the type its kind expects, so a value of a different class
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val value = obj as Event<Throwable>
                // checkNotNull throws IllegalStateException when the fragment's binding is null.
                val binding = checkNotNull(fragment.binding)
                UniversalErrorHandler.showErrorViewWithDefaults(binding.fullScreenError, value,
                    onClickNoInternetAction = { UserFeedbackAdapterLambda(
                        fragment,
                        0
                    ).invoke() }, onClickNoServerAction = { UserFeedbackAdapterLambda(
                        fragment,
                        1
                    ).invoke() }, onClickShowDescriptionError = UserFeedbackObserver(fragment, 3))
            }

            1 -> {
                val value = obj as UserFeedbackData
                (fragment.headerAdapterLazy.value as ResponseOffersSectionAdapter).apply {
                    submitList(value, contentState)
                    // The header is item 0, so it is redrawn after each new list is submitted.
                    notifyItemChanged(0)
                }
                value.points.apply points@{
                    fragment.binding!!.buttonWithBonuses.apply {
                        this.showBonuses = true
                        this.bonuses = this@points.pointsForResponse
                        setOnClickListener(ClickHandler(13, fragment))
                    }
                }
            }

            2 -> {
                val position = (obj as Event<Int>).getContentIfNotHandled()
                // If the event gives null, no notify is made.
                if (position != null) {
                    (fragment.headerAdapterLazy.value as ResponseOffersSectionAdapter).notifyItemChanged(0, position)
                }
            }

            else -> {
                val throwable = obj as Throwable
                // A throwable with no message gives an empty snackbar text.
                fragment.showSnackbar(throwable.message ?: "", fragment.view)
            }
        }
    }
}
