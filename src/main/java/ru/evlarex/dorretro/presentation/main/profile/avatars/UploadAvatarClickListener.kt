/*
 * Turns a click on one of the bottom sheet's buttons into an action on that sheet; the type given
 * at construction picks the branch for every click.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.Manifest
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.hasPermissions

/**
 * Click handler for the buttons of [UploadAvatarBottomSheet], selected by [type]:
 * 0 closes the sheet, 1 opens the gallery picker, any other value starts the camera flow.
 */
internal class UploadAvatarClickListener(private val bottomSheet: UploadAvatarBottomSheet, private val type: Int) : View.OnClickListener {

     override fun onClick(v: View) {
        when (type) {
            0 -> bottomSheet.dismiss()
            1 -> bottomSheet.pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
            else -> with(bottomSheet) {
                // The camera starts right away only when the permission is already granted;
                // otherwise a message dialog appears, and its callback asks for the permission,
                // whose answer comes back through the sheet's permission launcher.
                if (requireContext().hasPermissions(Manifest.permission.CAMERA)) {
                    launchCamera()
                } else {
                    dialogManager.value.showMessageDialog(
                        context = requireContext(),
                        message = getString(R.string.permission_needed),
                    ) {
                        requestPermissionsLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }
}
