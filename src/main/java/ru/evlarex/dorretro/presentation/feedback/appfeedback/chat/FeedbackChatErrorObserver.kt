/*
 * Observes errors on the chat screen in one of two modes, chosen by the argument order of the
 * public constructors. Event mode shows the error view through the shared handler and passes it a
 * new instance built with the swapped order. Throwable mode writes the exception's text into the
 * same view. Both modes offer viewModel.refresh as the retry action.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Конструктор (fragment, viewModel) показывает ошибку события,
 * конструктор (viewModel, fragment) показывает описание ошибки из Throwable
 */
internal class FeedbackChatErrorObserver private constructor(
    private val action: Int,
    private val fragment: FeedbackChatFragment,
    private val viewModel: FeedbackChatViewModel
) : (Any?) -> Unit {

    constructor(fragment: FeedbackChatFragment, viewModel: FeedbackChatViewModel) :
        this(0, fragment, viewModel)

    constructor(viewModel: FeedbackChatViewModel, fragment: FeedbackChatFragment) :
        this(1, fragment, viewModel)

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // A null value is allowed and passed on to the handler, while a value of any type
                // other than Event throws ClassCastException.
                val event = value as Event?
                UniversalErrorHandler.showErrorViewWithDefaults(
                    fragment.binding.errorView,
                    event,
                    viewModel::refresh,
                    viewModel::refresh,
                    FeedbackChatErrorObserver(viewModel, fragment)
                )
            }

            else -> {
                // Unlike the event branch, the cast here is non-nullable, so a null value throws.
                val throwable = value as Throwable
                val shortDescription = viewModel.getStringRes(R.string.error_general_message)
                val message = throwable.message ?: ""
                // A null message becomes "", and a blank one such as "  " falls back to the
                // general error text.
                fragment.binding.errorView.showDescriptionError(
                    message.ifBlank { shortDescription },
                    viewModel::refresh
                )
            }
        }
    }
}
