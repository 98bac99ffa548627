/*
 * Reacts to the attach-and-name screen's observed values, with one instance per kind. It toggles
 * the skeleton and content on loading and shows the horizontal progress bar. On an upload signal
 * it reports the confirmed name and file type, hides the keyboard, and then either opens
 * recommendations or finishes the activity. An error event shows a short toast. Every branch that
 * touches the view dereferences the fragment's binding with !!, so this observer must only run
 * while the binding is non-null.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.KeyboardUtils

// kind selects the observed value: 0 - content state, 1 - upload progress, 2 - upload signal, else - upload error
class AttachPickNameObserver(
    val fragment: AttachPickNameFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ContentState
                with(fragment.binding!!) {
                    textReady.isInvisible = state.isLoading
                    scrollView.isVisible = !state.isLoading
                    // setLoading is called only when the skeleton's visibility differs from the
                    // loading flag, so a repeated state with the same flag makes no call.
                    if (state.isLoading != skeleton.isVisible) skeleton.setLoading(state.isLoading)
                }
            }

            1 -> {
                fragment.binding!!.progressBarHorizontal.isVisible = value as Boolean
            }

            2 -> {
                // The branch does anything only when getContentIfNotHandled returns a non-null
                // signal.
                @Suppress("UNCHECKED_CAST")
                (value as Event<DocumentInnerActionSignal.UploadFileSignal>).getContentIfNotHandled()?.let { signal ->
                    val pickedFile = fragment.viewModel.selectedFile
                    // UNKNOWN is grouped with IMAGE, so a file of unknown type is reported as a
                    // photo: NEW_FOTO when it came from the camera, GALLERY_FOTO otherwise.
                    val fileType = when (pickedFile.fileType) {
                        FileType.UNKNOWN, FileType.IMAGE -> {
                            if (pickedFile.isCamera) {
                                MedDocsFileType.NEW_FOTO
                            } else {
                                MedDocsFileType.GALLERY_FOTO
                            }
                        }

                        FileType.PDF -> MedDocsFileType.PDF
                    }

                    fragment.nameLazy.value.onNameConfirmed(signal.fileName, fileType)

                    // hide keyboard
                    val currentActivity = fragment.activity
                    KeyboardUtils.hideKeyboard(currentActivity, null)

                    // Recommendations open only when isNearest and hasRecommendations are both
                    // true and isSecondaryFlow is false; every other combination finishes the
                    // activity.
                    if (fragment.viewModel.isNearest && fragment.viewModel.hasRecommendations && !fragment.viewModel.isSecondaryFlow) {
                        fragment.findNavController().navigateSafely(
                            AttachPickNameFragmentDirections.actionAttachNameFragmentToRecommendationsFragment()
                        )
                    } else {
                        currentActivity?.finish()
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (value as Event<Unit>).getContentIfNotHandled()?.let {
                    // The toast is skipped when the fragment has no activity; otherwise it is
                    // shown with the application context.
                    fragment.activity?.let { context ->
                        Toast.makeText(context.applicationContext, R.string.cant_send_file, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }
}
