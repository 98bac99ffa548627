/*
 * Lets the user name a picked file before upload and reports the outcome to its host through
 * fragment results and a listener. Edits in the name field go into the view model's file name
 * state, whose text and error flow back to the field and its wrapper. The view model's loading and
 * content states switch the progress bar and the skeleton on and off. When the view model emits an
 * upload signal, the fragment turns the picked file into an analytics file type and passes the
 * name and type to the listener before posting the close result. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.events.MedDocsFileType
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.databinding.FragmentAttachPickNameBinding
import ru.evlarex.dorretro.presentation.doc.DocumentInnerActionSignal
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class AttachPickNameFragment : Fragment() {

    private val args: AttachPickNameFragmentArgs by navArgs()
    /**
     * Resolved on first use, so the fragment must already be attached and its parent or activity must implement
     * AttachPickNameListener, or requireListener throws.
     */
    private val listener by lazy { FragmentListenerUtils.requireListener(this, AttachPickNameListener::class.java) }
    /**
     * The view model receives the file from navigation arguments and the appointment's values from the listener;
     * both are read lazily when the view model is first touched.
     */
    internal val viewModel by viewModel<AttachPickNameViewModel> {
        parametersOf(args.pickedFile, listener.appointmentId, listener.analyticsParams, listener.isReceipt, listener.documentParams)
    }

    private var _binding: FragmentAttachPickNameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view callbacks and
     * view-lifecycle observers may use it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttachPickNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // stay on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionClose.setOnClickListener {
            setFragmentResult(RESULT_KEY_PICK_NAME_CLOSE, bundleOf())
        }
        binding.actionBack.setOnClickListener {
            setFragmentResult(RESULT_KEY_PICK_NAME_BACK, bundleOf())
        }
        binding.actionUpload.setOnClickListener(PickNameClickListener(this, 0))
        // Every edit goes to the view model, and the state's text is collected back into this same
        // field below, so the field and the state feed each other.
        binding.editName.doAfterTextChanged { editable ->
            viewModel.fileNameState.onEditableChanged(editable)
        }

        viewModel.contentState.observe(viewLifecycleOwner) { isContentReady ->
            binding.skeletonView.isVisible = isContentReady.isLoading
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        // Runs only while the view is at least STARTED, restarts when it returns there, and ends
        // with the view's lifecycle scope.
        viewModel.fileNameState.text.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach { fileName -> binding.editName.setTextIfChanged(fileName) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.fileNameState.error.flowWithLifecycle(viewLifecycleOwner.lifecycle, STARTED)
            .onEach { error -> binding.editNameWrapper.error = error }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The upload signal confirms the name to the host, then reports the same result as the close button, so the
        // host handles both paths the same way.
        viewModel.signal.observe(viewLifecycleOwner) { event ->
            val signal = event.getContentIfNotHandled() as? DocumentInnerActionSignal.UploadFileSignal
                ?: return@observe
            // Reached only for an upload signal not yet handled; replays and other signal kinds
            // end at the return above.
            val pickedFile = viewModel.selectedFile
            // For example, an IMAGE file with isCamera true becomes NEW_FOTO, and the same file
            // from the gallery becomes GALLERY_FOTO; UNKNOWN is treated like IMAGE.
            val fileType = when (pickedFile.fileType) {
                FileType.UNKNOWN, FileType.IMAGE ->
                    if (pickedFile.isCamera) MedDocsFileType.NEW_FOTO else MedDocsFileType.GALLERY_FOTO
                FileType.PDF -> MedDocsFileType.PDF
            }
            listener.onNameConfirmed(signal.fileName, fileType)
            setFragmentResult(RESULT_KEY_PICK_NAME_CLOSE, bundleOf())
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // The event's content is not read; the host receives only the error key.
            setFragmentResult(RESULT_KEY_PICK_NAME_ERROR, bundleOf())
        }

        binding.root.applyInsets(
            edges = 519, // system bars inset types
            strategy = InsetsApplierStrategy.Padding,
        )
    }

    /**
     * The keys the host listens for; each is posted with an empty bundle, so only the key tells
     * the host what happened.
     */
    companion object {
        const val RESULT_KEY_PICK_NAME_CLOSE = "result_key_pick_name_close"
        const val RESULT_KEY_PICK_NAME_BACK = "result_key_pick_name_back"
        const val RESULT_KEY_PICK_NAME_ERROR = "result_key_pick_name_error"
    }
}
