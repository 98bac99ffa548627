/*
 * Handles results from the attach activity's result launchers, with index choosing how the untyped
 * result is cast and read. Index 0 reads a permission grant and either opens the camera or shows a
 * denied dialog whose confirm and dismiss both finish the activity. Index 1 and the final branch
 * read an ActivityResult, while 2 reads a nullable Uri. Each picked Uri becomes an
 * AttachPickedFile that is passed to the pick-name screen by a navigation action. A result other
 * than RESULT_OK, or a null Uri in the gallery branch, finishes the activity.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.findNavController
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.navigateSafely

/** Result handlers of the launchers of [AppointmentAttachActivity], selected by [index]. */
internal class AttachActivityResultCallback(
    val activity: AppointmentAttachActivity,
    val index: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    activity.openCamera()
                } else {
                    val dialogManager = activity.dialogManager
                    val onConfirm: () -> Unit = activity::finish
                    val onDismiss: () -> Unit = activity::finish
                    dialogManager.showPermissionDeniedDialog(activity, R.string.text_ignore_camera_permission, onConfirm, onDismiss)
                }
            }
            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The photo location is taken from the view model rather than from the result
                    // data, so it must be set there before the camera is launched; isCamera is
                    // true for this file.
                    val uri = activity.viewModel.cameraImageUri
                    if (uri != null) {
                        val pickedFile = AttachPickedFile(uri, FileType.IMAGE, true)
                        val directions = AppointmentAttachStartFragmentDirections.actionStartToPickName(pickedFile)
                        activity.findNavController(R.id.nav_host_fragment).navigateSafely(directions)
                    }
                } else {
                    activity.finish()
                }
            }
            2 -> {
                // A null Uri means no image was chosen, so the activity closes.
                val uri = result as Uri?
                if (uri != null) {
                    val pickedFile = AttachPickedFile(uri, FileType.IMAGE, false)
                    val directions = AppointmentAttachStartFragmentDirections.actionStartToPickName(pickedFile)
                    activity.findNavController(R.id.nav_host_fragment).navigateSafely(directions)
                } else {
                    activity.finish()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The document Uri comes from the returned intent's data, and the file is
                    // marked as a PDF that is not from the camera.
                    val uri = activityResult.data?.data
                    if (uri != null) {
                        val pickedFile = AttachPickedFile(uri, FileType.PDF, false)
                        val directions = AppointmentAttachStartFragmentDirections.actionStartToPickName(pickedFile)
                        activity.findNavController(R.id.nav_host_fragment).navigateSafely(directions)
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}
