/*
 * Shows a chat attachment of an unrecognised type. It inflates a view binding, sends retry and
 * download clicks to the view model as intents, and renders its five LiveData streams: page state,
 * file name, permission requests, save results and errors. A permission request goes out through
 * an activity-result launcher, and the answer comes back through onPermissionGranted. A successful
 * save shows a dialog whose button opens the saved file. The binding exists only between
 * onCreateView and onDestroyView, so the handlers fail fast if they run outside that window.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentUnknownAttachmentDetailBinding
import ru.dorretro.core.ui.extensions.bindAction
import ru.dorretro.core.ui.managers.AppDialogManager
import ru.dorretro.core.ui.utils.IntentUtils

class UnknownAttachmentDetailFragment : Fragment() {

    /**
     * Lazy, so the fragment's arguments are read on first use, after they have been attached, and
     * are then passed to Koin as view model parameters.
     */
    private val parameters by lazy { parametersOf(arguments) }

    private val viewModel by viewModel<UnknownAttachmentDetailViewModel> { parameters }

    private val dialogManager: AppDialogManager by inject()

    private var binding: FragmentUnknownAttachmentDetailBinding? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. The granted flag goes straight to the view model.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onPermissionGranted(isGranted)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUnknownAttachmentDetailBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The non-null assertion holds because onCreateView always assigns the binding before this
        // runs.
        with(binding!!) {
            retryImageView.setOnClickListener { onIntent(UnknownAttachmentDetailIntent.OnRetryClicked) }
            downloadButton.setOnClickListener { onIntent(UnknownAttachmentDetailIntent.OnDownloadClicked) }
            viewModel.apply {
                // Tying observers to viewLifecycleOwner stops callbacks once the view is destroyed
                // and the binding is cleared.
                stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
                nameLiveData.observe(viewLifecycleOwner) { handleName(it) }
                permissionLiveData.observe(viewLifecycleOwner) { handlePermission(it) }
                saveResultLiveData.observe(viewLifecycleOwner) { handleSaveResult(it) }
                // Inside viewModel.apply, this is the view model, so the retry callback calls its
                // refresh.
                errorLiveData.observe(viewLifecycleOwner) { handleError(it, this::refresh) }
            }
            bindAction(container) {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep destroyed views alive while it sits on the back
        // stack.
        binding = null
    }

    private fun onIntent(intent: UnknownAttachmentDetailIntent) {
        viewModel.onIntent(intent)
    }

    private fun handleState(state: UnknownAttachmentDetailState) = with(requireNotNull(binding)) {
        // The download button is hidden only for Content whose status is DOWNLOADED. Loading,
        // error or any other status keeps it visible.
        val isDownload = state is UnknownAttachmentDetailState.Content
                && state.fileStatus == UnknownAttachmentFileStatusType.DOWNLOADED
        val isLarge = state.isLarge

        bindState(
            state = state,
            loadingPage = progress,
            contentPage = container,
            errorPage = errorView,
        )
        downloadButton.isVisible = !isDownload
        // The retry icon is shown only for Content that is not large.
        retryImageView.isVisible = !isLarge && state is UnknownAttachmentDetailState.Content
    }

    private fun handleName(name: UnknownAttachmentLoadResult<String>) = with(requireNotNull(binding)) {
        // Any result other than Loaded falls back to the generic unknown-type label.
        val value = (name as? UnknownAttachmentLoadResult.Loaded<String>)?.value ?: getString(
            R.string.attachment_unknown_type
        )
        fileNameTextView.text = value
    }

    private fun handlePermission(permission: UnknownAttachmentLoadResult<String?>) {
        // Nothing is launched unless the result is Loaded with a non-null permission name.
        val p = (if (permission is UnknownAttachmentLoadResult.Loaded<String?>) {
            permission.value
        } else null) ?: return
        permissionLauncher.launch(p)
    }

    private fun handleSaveResult(saveFileResult: UnknownAttachmentLoadResult<FileSaveResult?>) {
        // The dialog appears only for a Loaded, non-null save result. The title shows the saved
        // file path.
        val result = (if (saveFileResult is UnknownAttachmentLoadResult.Loaded<FileSaveResult?>) {
            saveFileResult.value
        } else null) ?: return
        dialogManager.showDialog(
            dialogType = AppDialogType.Dialog(
                title = DynamicString.constant(result.filePath),
                description = DynamicString.resource(R.string.attachment_unknown_save_success_description),
                positiveButton = DialogButtonData(
                    text = DynamicString.resource(R.string.common_open),
                    onClickAction = { openFile(result) }
                ),
                negativeButton = null,
                neutralButton = null,
                isCancelable = true,
            )
        )
    }

    private fun handleError(error: Throwable?, onRetry: () -> Unit) {
        // The retry callback is set before the early returns, so the error page can retry even
        // when the error is null or fatal.
        requireNotNull(binding).errorView.onRetryClick = onRetry
        val result = error?.toInteractionError() ?: return
        // Fatal errors get no dialog here.
        if (result.isFatal) return
        val activity = requireActivity()
        dialogManager.showResultErrorDialog(activity, result)
    }

    fun openFile(result: FileSaveResult) {
        val activity = requireActivity()
        val contentResolver = activity.contentResolver
        val uri = result.fileContentUri
        val intent = IntentUtils.createViewChooser(activity, uri, contentResolver.getType(uri))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The chooser starts only if some activity resolves it, so a device with no handler does
        // nothing instead of failing.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
