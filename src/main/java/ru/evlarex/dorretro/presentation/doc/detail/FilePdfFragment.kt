/*
 * Shows one file as a PDF inside a Compose view hosted in a view-binding layout, with back, rename
 * and move buttons handed to the host through FileDetailContract. PdfScreen draws PdfView from
 * pdfViewModel's input and state. When the state reports a render error, it turns the file into a
 * content Uri and posts it as an Event on filesLiveData. The observer in onViewCreated then opens
 * that Uri in an external app. The header title comes from the activity-shared
 * FileDetailViewModel, and binding is only set between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.FragmentFilePdfBinding
import ru.evlarex.dorretro.presentation.doc.FilePdfViewModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.doOnApplyWindowInsets
import ru.dorretro.core.ui.insets.INSETS_EDGE_BOTTOM
import ru.dorretro.core.ui.insets.InsetsApplierStrategy
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FileUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils
import ru.dorretro.core.ui.utils.IntentUtils
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.pdf.PdfView
import timber.log.Timber

class FilePdfFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * has none; observers reach it with safe calls.
     */
    private var binding: FragmentFilePdfBinding? = null

    private val fileDetailViewModel: FileDetailViewModel by activityViewModel()

    /**
     * Scoped to this fragment, unlike fileDetailViewModel, which is shared with the hosting
     * activity and outlives this screen. It shows the file the activity holds.
     */
    private val pdfViewModel: FilePdfViewModel by viewModel { parametersOf(fileDetailViewModel.file) }

    /**
     * Looked up on first use, which is the first button click, so the host is only asked for the
     * contract once the fragment is attached.
     */
    private val detailContract: FileDetailContract by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListenerUtils.requireListener(this, FileDetailContract::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentFilePdfBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // Cleared before super so nothing keeps the old layout once the view is torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Not null here because onViewCreated runs right after onCreateView has assigned binding.
        binding!!.apply {
            back.setOnClickListener { detailContract.closeScreen() }
            // Renaming and moving are offered by the host's file actions.
            rename.setOnClickListener { detailContract.showFileActions() }
            moveTo.setOnClickListener { detailContract.showFileActions() }

            // Disposes the composition with the view tree's lifecycle, so a recreated view gets a
            // fresh composition instead of one tied to the old views.
            pdfComposeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            pdfComposeView.setContent {
                NpTheme(darkTheme = false) {
                    PdfScreen()
                }
            }
        }

        Unit.run {
            pdfViewModel.apply {
                // The Uri arrives here from PdfScreen's LaunchedEffect after a render error; only
                // a value returned by getContentIfNotHandled opens the external viewer.
                filesLiveData.observe(viewLifecycleOwner) { event ->
                    event.getContentIfNotHandled()?.let { uri ->
                        openPdfExternally(uri)
                    }
                }
                contentState.observe(viewLifecycleOwner) { }
                errorEvent.observe(viewLifecycleOwner) {
                    // Both the retry and secondary actions of the error view call reload.
                    val errorView = binding?.errorView ?: return@observe
                    UniversalErrorHandler.showErrorViewWithDefaults(errorView, it, pdfViewModel::reload, pdfViewModel::reload)
                }
            }
            fileDetailViewModel.apply {
                fileName.observe(viewLifecycleOwner) {
                    binding?.headerTitle?.text = it
                }
                loading.observe(viewLifecycleOwner) { }
            }
        }

        binding!!.apply {
            // Gives the spacer the status bar's height, so the header starts below it.
            statusBarSpace.doOnApplyWindowInsets { view, windowInsets ->
                view.updateLayoutParams { height = windowInsets.systemWindowInsetTop }
            }

            // Header height in pixels, placed below the status bar
            val headerHeight = DimensUtils.dpToPx(requireContext(), 56f)
            // Places the content guideline below the status bar plus the header; e.g. an 80 px
            // inset and a 56 dp header at density 3 (168 px) put it at 248 px.
            headerGuideline.doOnApplyWindowInsets { view, windowInsets ->
                (view as Guideline).setGuidelineBegin(windowInsets.systemWindowInsetTop + headerHeight)
            }

            // Bottom margins lift these views clear of the navigation bar.
            moveTo.applyInsets(INSETS_EDGE_BOTTOM, strategy = InsetsApplierStrategy.Margin)
            progressBar.applyInsets(INSETS_EDGE_BOTTOM, strategy = InsetsApplierStrategy.Margin)
            errorView.applyInsets(INSETS_EDGE_BOTTOM, strategy = InsetsApplierStrategy.Margin)
        }
    }

    @Composable
    private fun PdfScreen() {
        val pdfState = pdfViewModel.pdfState
        val pdfInput = pdfViewModel.pdfInput.value
        val pdfError = pdfState.errorState.value

        // When the pdf fails to render, hand the file over for external viewing
        LaunchedEffect(pdfError) {
            val error = pdfState.errorState.value
            val file = pdfInput?.file
            if (error != null && file != null) {
                Timber.d(error)
                val uri = FileUtils.getUriForFile(pdfViewModel.getApplication<Application>(), file)
                pdfViewModel.filesLiveData.value = Event(uri)
                // Marks the screen empty once the file is passed on to an external app.
                pdfViewModel.contentState.value = ContentState.EMPTY
            }
        }

        // Nothing is drawn until the view model supplies an input.
        if (pdfInput != null) {
            PdfView(
                input = pdfInput,
                state = pdfState,
                verticalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            )
        }
    }

    private fun openPdfExternally(uri: Uri) {
        requireActivity().run {
            val type = contentResolver.getType(uri)
            // Falls back to the PDF MIME type when the resolver cannot name the Uri's type.
            val intent = IntentUtils.createViewChooser(this, uri, type ?: "application/pdf")
            // Assigning flags replaces any flags the chooser intent already had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Starts only when some activity can handle the intent, since startActivity would
            // otherwise throw ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
