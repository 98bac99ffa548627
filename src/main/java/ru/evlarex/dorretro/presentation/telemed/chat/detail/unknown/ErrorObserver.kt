/*
 * Shows download errors in the fragment's error view, with retries that call the view model's
 * refresh. Any mode other than 0 passes an error Event to UniversalErrorHandler with two refresh
 * callbacks and a mode 0 instance as its fallback. Mode 0 takes a bare Throwable and shows its
 * message as the description, with a refresh retry.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown

import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.UniversalErrorHandler

// mode 0 — обработчик ошибки без известного типа, иначе — наблюдатель событий ошибки
class ErrorObserver(
    private val fragment: UnknownAttachmentDetailFragment,
    private val model: UnknownAttachmentDetailViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val throwable = value as Throwable
                val fallbackErrorText = fragment.getString(R.string.view_error_downloading_error_desc)
                // A null or blank message is replaced by the downloading-error string resource, so
                // Exception("") shows that resource text.
                val message = throwable.message.orEmpty().ifBlank { fallbackErrorText }
                fragment.binding.viewError.showDescriptionError(
                    description = message,
                    retry = UnknownAttachmentDetailFragmentSetObserverClosure1x5x3x2(
                        0,
                        model,
                        UnknownAttachmentDetailViewModel::class.java,
                        "refresh",
                        "refresh()V",
                        0,
                    ),
                )
            }
            else -> {
                // The cast is unchecked, so the Event's payload type is not verified at this
                // point.
                @Suppress("UNCHECKED_CAST")
                val event = value as Event<Throwable>
                // The fallback is a new mode 0 observer over the same fragment and view model, so
                // a Throwable it receives is shown through the mode 0 branch with a refresh retry.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    fragment.binding.viewError,
                    event,
                    UnknownAttachmentDetailFragmentSetObserverClosure1x5x1(
                        0,
                        model,
                        UnknownAttachmentDetailViewModel::class.java,
                        "refresh",
                        "refresh()V",
                        0,
                    ),
                    UnknownAttachmentDetailFragmentSetObserverClosure1x5x2(
                        0,
                        model,
                        UnknownAttachmentDetailViewModel::class.java,
                        "refresh",
                        "refresh()V",
                        0,
                    ),
                    fallbackErrorHandler = ErrorObserver(fragment, model, 0),
                )
            }
        }
    }
}
