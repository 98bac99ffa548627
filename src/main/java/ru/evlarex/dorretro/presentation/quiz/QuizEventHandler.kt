/*
 * Handles quiz errors for QuizFragment, choosing the handling by type. Type 0 takes a bare
 * Throwable and shows it in the fragment's error view, with a retry that calls refresh. Type 1
 * takes an Event<Throwable> and passes it to UniversalErrorHandler. It supplies two fetch
 * providers as the retry actions and a type-0 handler as the default renderer. Any higher type
 * takes an Event<Throwable> and shows a generic error toast, only when the event's content is
 * still unhandled.
 */
package ru.evlarex.dorretro.presentation.quiz

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes
import ru.dorretro.core.ui.extensions.showToast
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// Error observers used by QuizFragment, selected by [type]
internal class QuizEventHandler(

    private val fragment: QuizFragment,
    private val viewModel: QuizViewModel,
    private val type: Int

) : Function1<Any, Unit> {

    /**
     * Always builds the type-0 handler, which the type-1 branch passes as its default error
     * renderer.
     */
    constructor(
        viewModel: QuizViewModel,
        fragment: QuizFragment,
    ) : this(
        fragment,
        viewModel,
        0
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any,) {
        when (type) {
            0 -> {
                val throwable = p1 as Throwable
                val errorMessage = viewModel.getStringRes(R.string.common_error)
                // A null or blank message falls back to the generic common_error text.
                val errorDesc = throwable.message.orEmpty()
                // Throws if invoked while the fragment holds no view binding.
                val binding = fragment.binding!!
                binding.viewError.showDescriptionError(
                    errorDesc.ifBlank { errorMessage },
                    fragment.viewModel::refresh
                )
            }

            1 -> {
                val binding = fragment.binding!!

                UniversalErrorHandler.showErrorViewWithDefaults(
                    viewError = binding.viewError,
                    eventError = p1 as Event<Throwable>,
                    retryClick = ViewModelOwnerFactory(fragment, 2),
                    updateAndRetryClick = ViewModelOwnerFactory(fragment, 3),
                    defaultError = QuizEventHandler(viewModel, fragment)
                )
            }

            else -> {
                (p1 as Event<Throwable>).getContentIfNotHandled()?.let {
                    // Without an attached activity, the error is dropped and no toast is shown.
                    val activity = fragment.activity ?: return@let
                    val errorMessage = viewModel.getStringRes(R.string.common_error)
                    activity.showToast(errorMessage)
                }
            }
        }
    }
}
