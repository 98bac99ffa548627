/*
 * Bottom sheet that lets a chat user attach files from the gallery, the camera, the document
 * picker, their own documents or recently sent files, and hands each pick back to the opening
 * screen as a fragment result. Each source's launcher callback goes through handleUris or
 * sendResult, records analytics through the view model, then dismisses. sendResult raises
 * isResultSent, which onDismiss reads to log a cancel event only when nothing was chosen. The
 * camera path keeps its target URI in the view model between launchCamera and the capture
 * callback.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType
import ru.evlarex.domain.analytics.models.events.SubscriptionChatUploadFileAnalytic
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.BottomSheetChatUploadFileBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment
import ru.dorretro.core.ui.extensions.checkCameraPermission
import ru.dorretro.core.ui.extensions.fixDragPointerClicks
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FileUtils

class ChatUploadFileBottomSheet : NpBottomSheetDialogFragment() {

    private var binding: BottomSheetChatUploadFileBinding? = null
    private val viewModel: ChatUploadFileViewModel by viewModel()
    private val dialogManager: AppDialogManager by inject()
    /**
     * Stays false until sendResult runs; every success path sends before calling dismiss, so
     * onDismiss sees true for picks and false for plain closes.
     */
    private var isResultSent = false

    /**
     * The photo picker returns an empty list when the user backs out, which handleUris ignores,
     * leaving the sheet open.
     */
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        handleUris(uris, ChatFileSource.GALLERY)
    }

    private val pickDocumentLauncher = registerForActivityResult(PickAnyDocument()) { uri ->
        handleUris(uri, ChatFileSource.DOCUMENT)
    }

    /**
     * Reports the chosen own document as a med doc result with a count of one, without going
     * through handleUris.
     */
    private val myDocumentLauncher = registerForActivityResult(PickMyDocumentContract()) { name ->
        sendResult(ChatUploadFileResult.MedDocResult(fileId = name))
        viewModel.trackFilesChosen(AnalyticsFileSourceType.MY_DOCS, 1)
        dismiss()
    }

    /**
     * Only reached when the camera permission was not already granted; a denial shows the dialog
     * manager's settings dialog with the camera access texts instead of asking again.
     */
    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            launchCamera()
        } else {
            dialogManager.showGoSettingsDialog(requireContext(), R.string.camera_access_title, R.string.camera_access_description)
        }
    }

    /**
     * TakePicture writes into the URI given at launch, so the callback reads it back from the view
     * model; a failed or cancelled capture sends nothing and keeps the sheet open.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess) {
            // A missing URI ends the callback silently without dismissing.
            val uri = viewModel.cameraImageUri ?: return@registerForActivityResult
            handleUris(listOf(uri), ChatFileSource.CAMERA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            BottomSheetChatUploadFileBinding.inflate(requireActivity().layoutInflater).also {
                this.binding = it
            }

        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the view hierarchy is not held after it is destroyed; onViewCreated relies on
        // onCreateView having set it again.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = requireNotNull(this.binding)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.viewUploadItemDocument.setOnClickListener {
            // The contract sets the document types itself.
            pickDocumentLauncher.launch(null)
        }

        binding.viewUploadItemCamera.setOnClickListener {
            // Checking first lets an already granted permission go straight to the camera without
            // a system prompt.
            val permission = requireActivity().checkCameraPermission()
            if (permission.isGranted) {
                launchCamera()
            } else {
                permissionLauncher.launch(permission.permissionName)
            }
        }

        binding.viewUploadItemGallery.setOnClickListener { pickMediaLauncher.launch(PickVisualMediaRequest(mediaType = ImageOnly)) }

        binding.btnPickMyDocument.apply {
            setOnClickListener {
                myDocumentLauncher.launch(Unit)
            }
            // Hidden entirely when the view model disables own documents, so myDocumentLauncher
            // cannot be reached.
            isVisible = viewModel.isMyDocumentsEnabled
        }

        with(binding.composeViewRecentlySentFiles) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                NpTheme(false) {
                    // Read inside composition; the empty check here and the view visibility below
                    // both use the same list.
                    val recentlySentFiles = viewModel.recentlySentFiles
                    if (recentlySentFiles.isNotEmpty()) {
                        // Picking a recent file sends its id as a med doc result and logs both a
                        // source-selected and a files-chosen event with count one before
                        // dismissing.
                        RecentlySentFiles(
                            files = recentlySentFiles,
                            onFileClick = {
                                sendResult(ChatUploadFileResult.MedDocResult(fileId = it.id))
                                viewModel.trackFileSourceSelected(AnalyticsFileSourceType.RECENT)
                                viewModel.trackFilesChosen(AnalyticsFileSourceType.RECENT, 1)
                                dismiss()
                            },
                            modifier = Modifier.padding(horizontal = 40.dp)
                        )
                    }
                }
            }

            // Set once when the view is created, so the view stays hidden if the list starts
            // empty.
            isVisible = viewModel.recentlySentFiles.isNotEmpty()
        }

        // Показ информационной подсказки для пользователей, уже загружавших файлы.
        val tooltipViewModel = viewModel
        val input = tooltipViewModel.input
        // The tooltip shows only after one or two sent files, and only in the telemed chat;
        // otherwise it is hidden; it starts gone, so no animation runs.
        if (input.totalSentFiles in 1..2 && input.source == ChatUploadSource.TELEMED_CHAT) {
            binding.tooltipChatUploadFile.showTooltip(
                textId = R.string.chat_upload_file_tooltip,
                showArrow = true,
                x = DimensUtils.getScreenWidth(requireContext()) / 2 // Центрируем координаты наконечника по центру экрана.
            )
        } else {
            binding.tooltipChatUploadFile.hide()
        }

        binding.root.fixDragPointerClicks()
    }

    private fun handleUris(
        uris: List<Uri>,
        source: ChatFileSource,
    ) {
        // An empty list sends nothing, logs nothing and leaves the sheet open.
        if (uris.isEmpty()) return

        // One result per file, as the chat receives them.
        uris.forEach { uri ->
            sendResult(chatUploadFileResult = ChatUploadFileResult.FileResult(fileUri = uri, source = source))
        }
        // Example: three gallery images give three FileResult results, then one files-chosen event
        // with the gallery analytics type and count 3, then dismiss.
        viewModel.trackFilesChosen(source.toAnalyticFileSourceType(), uris.size)
        dismiss()
    }

    private fun sendResult(chatUploadFileResult: ChatUploadFileResult) {
        // Set before the result is posted, so the flag is already true when dismiss triggers
        // onDismiss.
        isResultSent = true
        // The listener must use REQUEST_CODE and the "chat_upload_file_result" bundle key to read
        // the result.
        setFragmentResult(
            ChatUploadFileConstants.REQUEST_CODE,
            bundleOf("chat_upload_file_result" to chatUploadFileResult),
        )
    }

    private fun launchCamera() {
        // The URI is created before launch and kept on the view model so the capture callback can
        // find where the photo was written.
        val uri = FileUtils.createPhotoUri(requireActivity())
        viewModel.cameraImageUri = uri
        cameraLauncher.launch(uri)
    }

    /** При закрытии шторки из телемед-чата отправляет событие отмены в аналитику. */
    override fun onDismiss(dialog: DialogInterface) {
        val viewModel = viewModel
        // Sends a cancel event on dismissal from the telemed chat only when no file was chosen,
        // since each success path also calls dismiss.
        when (viewModel.input.source) {
            ChatUploadSource.TELEMED_CHAT -> if (!isResultSent) {
                viewModel.analytics.logEvent(
                    SubscriptionChatUploadFileAnalytic(
                        mapOf(
                            "eventaction" to "cancel",
                            "recent_doc_counter" to viewModel.recentlySentFiles.size,
                        ),
                    ),
                )
            }

            // Feedback chat closes without any analytics event.
            ChatUploadSource.FEEDBACK_CHAT -> {}
        }
        super.onDismiss(dialog)
    }
}
