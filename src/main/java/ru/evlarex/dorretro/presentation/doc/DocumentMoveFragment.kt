/*
 * Lets the user browse directories and pick where the document from the navigation args should be
 * moved, then reacts to the outcome. The view model is built for that document and feeds a Compose
 * grid, the state view, the title and one-shot error, back and move-result events. Back, done and
 * paste are passed to the view model, while cancel and successful results pop the fragment
 * directly. The binding exists only between onCreateView and onDestroyView, so every use of it
 * sits inside that window.
 */
package ru.evlarex.dorretro.presentation.doc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentDocumentMoveBinding
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel
import ru.evlarex.dorretro.presentation.doc.model.toDocumentModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.extensions.applyContentInsets
import ru.dorretro.core.ui.extensions.setInsetsHandler
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.evlarex.domain.doc.model.MoveResult

class DocumentMoveFragment : Fragment() {
    /**
     * The document read here is the only argument; resolving it throws when the bundle lacks it
     * (see fromBundle).
     */
    private val navArgs by navArgs<DocumentMoveFragmentArgs>()

    /**
     * Resolved on first use from the parent fragment or the activity; the lookup throws when neither
     * implements DocumentMoveListener.
     */
    private val listenerLazy = lazy { FragmentListenerUtils.requireListener(this, DocumentMoveListener::class.java) }

    /**
     * Koin creates the view model on first access, and only then reads navArgs, so the document is
     * bound into the view model once for its lifetime.
     */
    private val viewModel by viewModel<DocumentMoveViewModel> {
        parametersOf(navArgs.documentToMove)
    }

    private var _binding: FragmentDocumentMoveBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks must not outlive the
     * view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDocumentMoveBinding.inflate(inflater, container, false).apply {
            // Both compositions are disposed with the fragment's view lifecycle, so a trip through
            // the back stack rebuilds them with the new binding.
            emptyView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                val items = viewModel.items.value
                // Deleted documents are not offered as move targets
                val documentsUiModel = remember(items) {
                    items
                        .filterNot { it.isDeleted }
                        .map { it.toDocumentModel() }
                        .let { DocumentsUiModel(it, movingModeEnabled = true) }
                }
                NpTheme(false) {
                    // Only directory clicks do anything here, so the user can navigate into
                    // directories but file taps and more-menus are inert.
                    DocumentGrid(
                        model = documentsUiModel,
                        onFileClick = {},
                        onFileMoreClick = {},
                        onDirClick = viewModel::onDirectoryClicked,
                        onDirMoreClick = {},
                        contentPadding = DocumentListDefaults
                            .contentPadding
                            .plusPadding(WindowInsets.systemBars.asPaddingValues())
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Enabled from creation and tied to viewLifecycleOwner, so it is removed with the view;
        // back goes to navigateUp instead of the default pop.
        val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigateUp()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        with(binding) {
            // Done and paste both move the document into the directory now open.
            doneBtn.setOnClickListener {
                viewModel.onPasteHereClicked()
            }

            // Cancel leaves without asking the view model, unlike back.
            cancelButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            pasteButton.setOnClickListener {
                viewModel.onPasteHereClicked()
            }
        }

        // The error view's retry reloads the directory last requested.
        viewModel.contentState.observe(viewLifecycleOwner) {
            binding.stateViewGroup.showState(it.contentState) {
                viewModel.loadDirectoryById(viewModel.requestedDirId)
            }
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.titleTextView.text = it
        }

        // Each event is consumed once, so a redelivered value does not repeat a toast or a pop.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { error ->
                Toast.makeText(requireContext(), error.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.backEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { parentFragmentManager.popBackStack() }
        }

        // Only a successful move closes the screen; a move into a directory goes to the listener,
        // which reports it to the list and leaves; a failure leaves it open with its message.
        viewModel.moveResultLiveData.observe(viewLifecycleOwner) {
            // A value that was already handled yields null and falls through to the null branch.
            when (val result = it.getContentIfNotHandled()) {
                is MoveResult.Success -> {
                    // A success with no target directory just closes the screen.
                    val target = result.to
                    if (target != null) {
                        listenerLazy.value.onDocumentClicked(result.subject, target)
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
                is MoveResult.Error ->
                    Toast.makeText(requireContext(), result.throwable.message.orEmpty(), Toast.LENGTH_SHORT).show()
                null -> Unit
            }
        }
        // Paste success is reported through the listener rather than this view model.
        listenerLazy.value.pasteResult.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() is MoveResult.Success) {
                parentFragmentManager.popBackStack()
            }
        }
        // Pushes the done button below the top inset; the margin is replaced on each inset pass,
        // not accumulated.
        binding.doneBtn.setInsetsHandler { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
        }

        // With a 24 px top inset and a 112 px padding, the guideline below sits at 136 px.
        val progressPadding = DimensUtils.dpToPx(requireContext(), 56f)

        binding.guideline.setInsetsHandler { _, insets ->
            binding.guideline.setGuidelineBegin(insets.top + progressPadding)
        }

        // Full-area views take the inset as padding so their content lifts while their bounds stay
        // put; buttons and the progress bar take it as margin.
        binding.emptyView.applyContentInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }

        binding.pasteButton.applyContentInsets { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }

        binding.errorView.applyContentInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }

        binding.progressBar.applyContentInsets { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is gone once the view is destroyed.
        _binding = null
    }
}
