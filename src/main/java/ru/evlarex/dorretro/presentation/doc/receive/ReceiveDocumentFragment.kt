/*
 * Shows the receive-document screen: it forwards clicks and name edits to ReceiveDocumentViewModel
 * and draws that view model's upload, name-text and error state. The host activity must implement
 * ReceiveFileContract, and its uploadResult is passed to the view model through
 * ReceiveDocumentEventHandler. Flows are collected only while the view lifecycle is at least
 * STARTED. LiveData is observed with viewLifecycleOwner, so updates stop when the view is
 * destroyed.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.dorretro.databinding.FragmentReceiveDocumentBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class ReceiveDocumentFragment : Fragment() {

    internal val viewModel by viewModel<ReceiveDocumentViewModel>()
    /**
     * Lazy, so the cast runs on first use in onViewCreated; a host activity without
     * ReceiveFileContract throws ClassCastException there.
     */
    private val receiveFileContract by lazy { requireActivity() as ReceiveFileContract }

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it stops the fragment from
     * holding a destroyed view tree.
     */
    private var binding: FragmentReceiveDocumentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentReceiveDocumentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! relies on onCreateView having already stored the binding.
        binding!!.apply {
            imageViewClose.setOnClickListener(ReceiveDocumentClickListener(this@ReceiveDocumentFragment, 1))

            textReady.setOnClickListener(ReceiveDocumentClickListener(this@ReceiveDocumentFragment, 0))

            // Each edit goes to fieldState, whose text flow below writes back into this same
            // field.
            editName.doAfterTextChanged {
                viewModel.fieldState.onEditableChanged(it)
            }
        }

        receiveFileContract.uploadResult.observe(viewLifecycleOwner) { ReceiveDocumentEventHandler.setPickedFile(viewModel)(it) }

        // When uploading is true, textReady is hidden but keeps its space and the progress bar
        // shows; when false, the reverse.
        viewModel.uploading
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { uploading ->
                binding!!.textReady.isInvisible = uploading
                binding!!.progressBarHorizontal.isVisible =
                    uploading
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.fieldState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { text ->
                binding!!.editName.setTextIfChanged(text)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A null error clears the message shown under the input layout.
        viewModel.fieldState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { error ->
                binding!!.textInputLayout.error = error
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            ReceiveDocumentEventHandler.showErrorSnackbar(this)(event)
        }

        // A finished upload is announced with a toast and the documents screen opens (case 14).
        viewModel.uploadSignal.observe(viewLifecycleOwner, ChatLambdaHandler(14, this, viewModel))

        binding!!.layoutRoot.applyInsets(519, strategy = InsetsApplierStrategy.Padding)
    }
}
