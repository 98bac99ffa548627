/*
 * Adapts a lambda over Event<Any> into a function type, so it can be passed wherever such a
 * function is expected. Each factory reads the event's content through getContentIfNotHandled. One
 * stores a picked file on the view model, and the other shows a short error toast.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.widget.Toast
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickedFile

class ReceiveDocumentEventHandler(
    private val handler: (Event<Any>) -> Unit,
) : (Event<Any>) -> Unit {

    override operator fun invoke(any: Event<Any>) = handler(any)

    companion object {
        fun setPickedFile(viewModel: ReceiveDocumentViewModel) =
            ReceiveDocumentEventHandler {
                (it.getContentIfNotHandled() as AttachPickedFile?)?.let { picked ->
                    viewModel.pickedFile = picked
                }
            }

        fun showErrorSnackbar(fragment: ReceiveDocumentFragment) =
            ReceiveDocumentEventHandler {
                // Any non-null content counts as an error, and its value is never read.
                val isError = it.getContentIfNotHandled() != null
                if (isError) {
                    val context = fragment.context
                    // A detached fragment has no context, so nothing is shown then; the toast uses
                    // the application context.
                    if (context != null) {
                        Toast.makeText(context.applicationContext, R.string.error_exam_purpose, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }
}
