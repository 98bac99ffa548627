/*
 * Runs the rename screen: typing in the name field feeds the view model's titleState, and the view
 * model's text, error, loading, message and edit-result streams flow back into the views.
 * onCreateView stores the binding, onViewCreated wires every listener and observer to
 * viewLifecycleOwner so they stop with the view, and onDestroyView drops the binding. A save
 * starts only from the save button through the view model. The outcome comes back as an
 * edit-result event that is passed to a listener.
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.EditResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.FragmentDocumentRenameBinding
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setTextIfChanged
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Screen for renaming one document; the result and a cancel go to the parent fragment or activity
 * through DocumentRenameListener, and are dropped when neither implements it.
 */
class DocumentRenameFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! in onViewCreated depends on
     * that window.
     */
    private var binding: FragmentDocumentRenameBinding? = null
    private val viewModelLazy: DocumentRenameViewModel by viewModel()
    /**
     * Built on first access. It throws if the fragment has no arguments or the bundle lacks a
     * document.
     */
    private val args by lazy { DocumentRenameFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val result = FragmentDocumentRenameBinding.inflate(inflater, container, false)
        binding = result
        return result.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has returned its view, so the binding is set by
        // now.
        val binding = this.binding!!

        // Goes through the activity's back dispatcher, so registered back callbacks handle it like
        // a system back press. It does nothing while the fragment is detached.
        binding.buttonBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.buttonSave.setOnClickListener {
            viewModelLazy.onSaveClick()
        }

        // Only the hint text depends on whether the document is a directory; the editing flow is
        // the same.
        val resId = if (viewModelLazy.isDirectory) {
            R.string.title_doc_rename_dir_hint
        } else {
            R.string.title_doc_rename_file_hint
        }
        binding.inputLayoutName.hint = getString(resId)

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every change to the field is reported, including text written back from the text
                // flow below.
                viewModelLazy.titleState.onEditableChanged(s)
            }
        })

        viewModelLazy.isLoading.observe(viewLifecycleOwner, onLoading())
        // Collected only while the view is at least STARTED, and cancelled with the view's
        // lifecycleScope.
        viewModelLazy.titleState.text
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.editName.setTextIfChanged(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emitted value replaces the error shown on the name field.
        viewModelLazy.titleState.error
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { binding.inputLayoutName.error = it }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModelLazy.events.observe(viewLifecycleOwner, onEvents())
        viewModelLazy.editResult.observe(viewLifecycleOwner, onEditResult())

        binding.rootLayout.applyInsets(519, strategy = InsetsApplierStrategy.Padding)
    }

    /**
     * Each observer looks up the listener (parent fragment or activity) on every call rather than
     * caching it.
     */
    private fun onEditResult(): (Event<EditResult<Document>>) -> Unit = onEditResult@{ event ->
        val listener = FragmentListenerUtils.findListener(this, DocumentRenameListener::class.java)
            ?: return@onEditResult
        // A null content produces no callback. A Success whose value is null also produces none.
        when (val result = event.getContentIfNotHandled()) {
            is EditResult.Success -> result.value?.let(listener::onDocumentRenamed)
            // The document no longer exists: the screen is left as cancelled.
            EditResult.NoResult -> listener.onRenameCancelled()
            null -> Unit
        }
    }

    /**
     * Shows each unhandled message once as a short toast; content that is already handled is
     * skipped.
     */
    private fun onEvents(): (Event<String>) -> Unit = { event ->
        event.getContentIfNotHandled()?.let { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Disabling save while loading stops a second save from starting during the first one.
     */
    private fun onLoading(): (Boolean) -> Unit = { isLoading ->
        binding?.progressBar?.isVisible = isLoading
        binding?.buttonSave?.isEnabled = !isLoading
    }
}
