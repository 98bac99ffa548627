/*
 * Maps an activity result to sheet actions by resultType: 0 and 1 wrap each returned Uri as a
 * gallery or document FileResult, send them and dismiss. 2 is a camera permission grant, and any
 * other value is a capture outcome.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import ru.dorretro.feature.telemed.symptomator.R

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

class UploadResultCallback(
    private val sheet: UploadFileBottomSheet,
    private val resultType: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        with(sheet) {
            when (resultType) {
                0 -> {
                    val uris = result as List<Uri>
                    sendChosenFiles(uris.map { UploadFileResult.FileResult(it, FileSource.GALLERY) })
                    dismiss()
                }

                1 -> {
                    val uris = result as List<Uri>
                    sendChosenFiles(uris.map { UploadFileResult.FileResult(it, FileSource.DOCUMENT) })
                    dismiss()
                }

                2 -> {
                    // On grant the sheet stays open and calls launchCamera. On denial a dialog is
                    // shown, and the sheet also stays open.
                    if (result as Boolean) launchCamera()
                    else {
                        dialogManagerLazy.value.showDefaultResultDialog(requireContext(), R.string.camera_permission_denied)
                    }
                }

                else -> {
                    // The photo is sent only when capture reported success and the view model
                    // holds a Uri. The sheet is dismissed either way.
                    if (result as Boolean) {
                        viewModelLazy.value.photoUri?.let {
                            sendResult(UploadFileResult.FileResult(it, FileSource.CAMERA))
                        }
                    }
                    dismiss()
                }
            }
        }
    }
}
