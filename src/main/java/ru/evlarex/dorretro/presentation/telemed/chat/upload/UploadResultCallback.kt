/*
 * Handles results from the upload sheet's launchers, with the integer kind telling how to read the
 * untyped result. Gallery and document results are lists of URIs, while the camera-permission and
 * camera-capture results are Booleans. Chosen files go back through sheet.sendResult tagged with
 * their source, with one analytics event per file.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType
import ru.evlarex.dorretro.R

/**
 * Класс который заменяет лямбды.
 *
 */
class UploadResultCallback(
    private val sheet: ChatUploadFileBottomSheet,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The result must be a List<Uri> here. An empty list, such as a cancelled pick,
                // sends and logs nothing and only dismisses the sheet.
                val uris = result as List<Uri>
                uris.forEach { uri ->
                    sheet.sendResult(ChatUploadFileResult.FileResult(uri, ChatFileSource.GALLERY))
                    // This runs once per URI and each call logs a single file, so three
                    // files log three events of count 1.
                    sheet.viewModel.logFilesAdded(
                        fileSource = AnalyticsFileSourceType.GALLERY,
                        countFiles = 1,
                    )
                }
                sheet.dismiss()
            }
            1 -> {
                val uris = result as List<Uri>
                uris.forEach { uri ->
                    sheet.sendResult(ChatUploadFileResult.FileResult(uri, ChatFileSource.DOCUMENT))
                    sheet.viewModel.logFilesAdded(
                        fileSource = AnalyticsFileSourceType.FILES,
                        countFiles = 1,
                    )
                }
                sheet.dismiss()
            }
            2 -> {
                val isGranted = result as Boolean
                if (isGranted) {
                    sheet.launchCamera()
                } else {
                    // A denied permission leaves the sheet open and only shows the failure dialog.
                    sheet.dialogManagerLazy.value.showResultDialog(
                        sheet.requireContext(),
                        R.string.launch_failure_camera,
                    )
                }
            }
            else -> {
                val isSuccess = result as Boolean
                if (isSuccess) {
                    // The photo's URI comes from the view model, not the result. If capture failed
                    // or the URI is null, nothing is sent or logged, but the sheet still closes.
                    sheet.viewModel.cameraFileUri?.let {
                        sheet.sendResult(ChatUploadFileResult.FileResult(it, ChatFileSource.CAMERA))
                        sheet.viewModel.logFilesAdded(fileSource = AnalyticsFileSourceType.NEW_PHOTO, countFiles = 1)
                    }
                }
                sheet.dismiss()
            }
        }
    }
}
