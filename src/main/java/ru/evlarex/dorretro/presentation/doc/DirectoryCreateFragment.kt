/*
 * Runs the screen for naming and creating a new directory inside navArgs.parentDirId. Typed text
 * goes into the view model's nameFieldState, and the state's text and error flow back into
 * editName and tiName. The Done button sends the current state text to onCreateBtnClicked, and
 * loading, messages and create results come back through LiveData. A created directory or a
 * NoResult outcome is passed on to the target fragment's DirectoryCreateListener. All observers
 * are bound to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.doc.model.CreateDirectoryResult
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.databinding.FragmentDirectoryCreateBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class DirectoryCreateFragment : Fragment() {

    /**
     * Read from the fragment's arguments bundle, so the bundle must carry parentDirId or reading
     * it throws.
     */
    val navArgs by navArgs<DirectoryCreateFragmentArgs>()

    /**
     * Both navigation arguments are passed to the Koin-built view model as constructor parameters,
     * in this order.
     */
    private val viewModel: DirectoryCreateViewModel by viewModel {
        parametersOf(navArgs.parentDirId, navArgs.isMovingDocs)
    }

    /**
     * Resolved once, on first use; stays null if there is no target fragment or it does not
     * implement the listener, and then results are dropped.
     */
    private val listener by lazy { targetFragment as? DirectoryCreateListener }

    private var _binding: FragmentDirectoryCreateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = FragmentDirectoryCreateBinding.inflate(inflater, container, false).let {
        _binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {

            btnCancel.setOnClickListener { findNavController().popBackStack() }
            // Sends the text held in nameFieldState, which the watcher below keeps in step with
            // editName.
            btnDone.setOnClickListener { viewModel.onCreateBtnClicked(viewModel.nameFieldState.text.value) }

            editName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.nameFieldState.onEditableChanged(s)
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            viewModel.isLoading.observe(viewLifecycleOwner) {
                // While a request runs, Done is disabled and the progress bar shows; both switch
                // back when isLoading turns false.
                progressBar.isVisible = it
                btnDone.isEnabled = !it
            }

            // Text typed in editName reaches nameFieldState through the watcher and comes back
            // here, so edits and state stay in step; collection pauses below STARTED.
            viewModel
                .nameFieldState
                .text
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { editName.setTextIfChanged(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Validation errors from nameFieldState appear on the text input layout.
            viewModel
                .nameFieldState
                .error
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { tiName.setError(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                // Shows a toast only when the event yields a non-null message.
                it.getContentIfNotHandled()?.let { message ->
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }

            viewModel.createResult.observe(viewLifecycleOwner) {
                // A null content, or any other result type, falls into the else branch and does
                // nothing.
                it.getContentIfNotHandled().let { result ->
                    when (result) {
                        is CreateDirectoryResult.Success<*> -> listener?.onDirectoryCreated(result.value as Document.Directory, result.isMovingDocs)
                        // Reached when the parent directory was not found; the listener treats it
                        // as a cancellation.
                        CreateDirectoryResult.NoResult -> listener?.onCancelled()
                        else -> Unit
                    }
                }
            }

            mainContainer.applyInsets(
                519,
                strategy = InsetsApplierStrategy.Padding
            )
        }
    }
}
