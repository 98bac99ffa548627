/*
 * Turns a click on one of the upload sheet's options into an action on that sheet, chosen by the
 * integer kind given at construction. It also records the picked file source through the sheet's
 * view model.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.Manifest
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.hasPermissions

/**
 * Класс который заменяет лямбды.
 *
 */
class UploadOptionClickListener(
    private val sheet: ChatUploadFileBottomSheet,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 only closes the sheet. Kind 1 opens the image-and-video picker, 2 the camera, 3
        // the document picker, and any other value the my-documents launcher.
        when (kind) {
            0 -> sheet.dismiss()
            1 -> {
                sheet.pickMediaLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo),
                )
                sheet.viewModel.logFileSourceClick(AnalyticsFileSourceType.GALLERY)
            }
            2 -> {
                // Without camera permission, a message dialog is shown first, and the permission
                // request starts only from its positive button. The NEW_PHOTO event below is
                // logged in both branches, even if the user never grants access.
                if (sheet.requireContext().hasPermissions(Manifest.permission.CAMERA)) {
                    sheet.launchCamera()
                } else {
                    sheet.dialogManagerLazy.value.showMessageDialog(
                        context = sheet.requireContext(),
                        msg = sheet.getString(R.string.message_permission_for_camera),
                        onPositiveClick = {
                            sheet.cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                    )
                }
                sheet.viewModel.logFileSourceClick(AnalyticsFileSourceType.NEW_PHOTO)
            }
            3 -> {
                sheet.pickDocumentLauncher.launch()
                sheet.viewModel.logFileSourceClick(AnalyticsFileSourceType.FILES)
            }
            else -> {
                sheet.myDocumentLauncher.launch()
                sheet.viewModel.logFileSourceClick(AnalyticsFileSourceType.MY_DOCS)
            }
        }
    }
}
