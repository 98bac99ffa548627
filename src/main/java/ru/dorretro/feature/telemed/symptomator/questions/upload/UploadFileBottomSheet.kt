/*
 * Bottom sheet that lets the user add files from a gallery, the camera, any document, or a
 * my-documents picker, and returns each choice to the caller through the fragment result API. The
 * Compose screen only raises click callbacks. Each callback starts one of the activity-result
 * launchers declared as fields. Each launcher's callback funnels into sendResult or
 * sendChosenFiles, which post under UPLOAD_FILE_REQUEST_KEY, and the sheet is then closed. The
 * camera path takes two steps: launchCamera stores a fresh photo URI on the view model before
 * capture starts, and the capture callback reads it back.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import ru.dorretro.feature.telemed.symptomator.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.contracts.PickMyDocumentSymptomatorContract
import ru.dorretro.core.ui.extensions.hasPermissions
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileConstants.UPLOAD_FILE_EXCEEDING_LIMIT_RESULT
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileConstants.UPLOAD_FILE_REQUEST_KEY
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileConstants.UPLOAD_FILE_RESULT

class UploadFileBottomSheet : NpBottomSheetDialogFragment() {

    private val pickerContract : PickMyDocumentSymptomatorContract by inject()
    private val viewModel: UploadFileViewModel by viewModel()
    private val dialogManager: AppDialogManager by inject()

    /**
     * Launchers are created in field initializers, so they are registered during construction, as
     * the Activity Result API requires. A cancelled gallery pick gives an empty list, which still
     * goes through sendChosenFiles, so the sheet closes either way.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            sendChosenFiles(uris.map { UploadFileResult.FileResult(it, FileSource.GALLERY) }.toCollection(ArrayList()))
        }

    private val pickDocumentLauncher =
        registerForActivityResult(PickAnyDocument()) { uris ->
            sendChosenFiles(uris.map { UploadFileResult.FileResult(it, FileSource.DOCUMENT) }.toCollection(ArrayList()))
        }

    /**
     * A null picker result still sends a MedDocResult with all three fields null, and the sheet is
     * dismissed in every case.
     */
    private val myDocumentsLauncher =
        registerForActivityResult(pickerContract) { result ->
            sendResult(UploadFileResult.MedDocResult(result?.fileId, result?.previewUrl, result?.ext))
            dismiss()
        }

    /**
     * If the user denies the permission, nothing happens and the sheet stays open.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                launchCamera()
            }
        }

    /**
     * The sheet stays open if nothing was saved. The !! depends on launchCamera having set
     * photoUri before this launcher ran.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                sendResult(UploadFileResult.FileResult(viewModel.photoUri!!, FileSource.CAMERA))
                dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // Keyed on the fragment instance, so each lambda is built once per fragment
                    // and stays the same object across recompositions.
                    val onPickFromGalleryClick = remember(this@UploadFileBottomSheet) {
                        { pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)) }
                    }
                    val onTakePhotoClick: () -> Unit = remember(this@UploadFileBottomSheet) {
                        {
                            // With permission already granted, the camera opens at once. Otherwise
                            // an explanatory dialog appears first, and its primary button requests
                            // the permission. A grant then opens the camera through
                            // permissionLauncher.
                            if (requireContext().hasPermissions(android.Manifest.permission.CAMERA)) {
                                launchCamera()
                            } else {
                                dialogManager.showMessageDialog(requireContext(), getString(R.string.camera_permissions_dialog_text), primaryButton = {
                                    permissionLauncher.launch(android.Manifest.permission.CAMERA)
                                })
                            }
                        }
                    }
                    val onPickFileClick = remember(this@UploadFileBottomSheet) {
                        { pickDocumentLauncher.launch(null) }
                    }
                    val onPickFromMyDocumentsClick = remember(this@UploadFileBottomSheet) {
                        { myDocumentsLauncher.launch(Unit) }
                    }
                    UploadFilesBottomSheetScreen(
                        onUploadFromGalleryClick = onPickFromGalleryClick,
                        onTakePhotoClick = onTakePhotoClick,
                        onUploadFromFilesClick = onPickFileClick,
                        onUploadFromMedDocsClick = onPickFromMyDocumentsClick,
                        onDismiss = this@UploadFileBottomSheet::dismiss,
                        modifier = Modifier.navigationBarsPadding()
                    )
                }
            }
        }
    }

    /**
     * Posts a single result under the shared request key. A multi-pick calls this once per file.
     */
    internal fun sendResult(result: UploadFileResult) {
        setFragmentResult(
            requestKey = UPLOAD_FILE_REQUEST_KEY,
            result = bundleOf(UPLOAD_FILE_RESULT to result)
        )
    }

    /**
     * Caps a multi-pick at viewModel.limit. If more files were chosen, the over-limit flag goes
     * out first, then only the first limit entries are sent. For example, with limit 3 and 5
     * photos picked, the flag is sent, then the first 3 files, and then the sheet is dismissed.
     */
    internal fun sendChosenFiles(result: ArrayList<UploadFileResult>) {
        if (result.size > viewModel.limit) {
            setFragmentResult(
                requestKey = UPLOAD_FILE_REQUEST_KEY,
                result = bundleOf(UPLOAD_FILE_EXCEEDING_LIMIT_RESULT to true)
            )
        }
        result.take(viewModel.limit).forEach { sendResult(it) }
        dismiss()
    }

    /**
     * The URI goes on the view model before launch because the capture callback reads it from
     * there, and a ViewModel outlives configuration changes while the camera is in front.
     */
    internal fun launchCamera() {
        val uri = FileUtils.createPhotoUri(requireActivity())
        viewModel.photoUri = uri
        cameraLauncher.launch(uri)
    }

}
