/*
 * Receives the results of the bottom sheet's activity-result launchers and turns them into a
 * view-model upload, a camera launch or a dialog; each result arrives untyped, and each branch
 * casts it to the type it expects.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.FileSource

/**
 * Activity result handler for [UploadAvatarBottomSheet], selected by [type]:
 * 0 handles the picked gallery image, 1 the camera permission answer,
 * any other value the photo taken by the camera.
 */
internal class UploadAvatarResultCallback(private val bottomSheet: UploadAvatarBottomSheet, private val type: Int) : ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (type) {
            // If no image is picked, the Uri is null and the callback returns without uploading.
            0 -> bottomSheet.viewModel.uploadPhoto(
                uri = (result as Uri?) ?: return@onActivityResult,
                fileSource = FileSource.GALLERY,
            )
            1 -> with(bottomSheet) {
                val granted = result as Boolean
                if (granted) {
                    launchCamera()
                } else {
                    dialogManager.value.showDefaultResultDialog(
                        context = requireContext(),
                        resultMessage = R.string.text_ignore_camera_permission,
                    )
                }
            }
            else -> with(bottomSheet) {
                // The upload target is read from the view model's cameraUri, so it must be set
                // before this result arrives; if the result is false or the Uri is null, nothing
                // is uploaded.
                val granted = result as Boolean
                if (granted && viewModel.cameraUri != null) {
                    val cameraUri = viewModel.cameraUri ?: return@onActivityResult
                    viewModel.uploadPhoto(cameraUri, FileSource.CAMERA)
                }
            }
        }
    }
}
