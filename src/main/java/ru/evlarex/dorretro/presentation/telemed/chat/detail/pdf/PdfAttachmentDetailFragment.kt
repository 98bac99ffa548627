/*
 * Shows a PDF attachment in a fragment by inflating a view-binding layout, drawing the PDF inside
 * a Compose view, and mirroring view-model LiveData onto the loading spinner, title and error
 * views. The attachment comes from the host through AttachmentDetailListener and is passed to the
 * view model as its Koin parameter, so the host must implement that listener before the view model
 * is first read. The binding exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentTelemedAttachmentPdfBinding
import ru.evlarex.dorretro.presentation.auth.addphone.InsetsAndContentLambda
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ComponentActionFunction
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.applyWindowInsets
import ru.dorretro.core.ui.insets.doOnApplyNavigationBarsInsets
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.requireListener
import ru.evlarex.dorretro.presentation.telemed.chat.detail.AttachmentDetailListener
import ru.dorretro.pdf.PdfInput
import ru.dorretro.pdf.PdfView

/**
 * Screen that displays a PDF attachment.
 */
internal class PdfAttachmentDetailFragment : Fragment() {

    /**
     * Null outside the view lifecycle, so the fragment keeps no view references while it has no
     * view.
     */
    private var _binding: FragmentTelemedAttachmentPdfBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentTelemedAttachmentPdfBinding get() = _binding!!

    /**
     * Deferred so the host (TelemedAttachmentDetailActivity) is looked up after the fragment is
     * attached; it holds the attachment the activity was started with.
     */
    private val pdfInputLazy: Lazy<AttachmentDetailListener> = lazy { requireListener<AttachmentDetailListener>() }

    /**
     * The view model is built with the host's attachment as its Koin parameter.
     */
    private val viewModelLazy: Lazy<PdfAttachmentDetailViewModel> =
        viewModel(parameters = { parametersOf(pdfInputLazy.value.attachment) })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentTelemedAttachmentPdfBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the views can be released while the fragment instance stays alive,
        // for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Goes through the activity's dispatcher so any registered back callbacks run, just as for
        // system back.
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Bind the PDF view.
        binding.pdfView2.apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // detaching from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // Only a PdfInput.File is drawn. If the input is null or any other PdfInput
                    // subtype, the composable stays empty.
                    val pdfInput: PdfInput.File? = viewModelLazy.value.pdfInput.value as? PdfInput.File

                    if (pdfInput != null) {
                        // Uses system-bar insets as content padding so the first and last pages
                        // can scroll clear of the bars, and spaces pages 8 dp apart.
                        PdfView(
                            input = pdfInput,
                            state = viewModelLazy.value.pdfState,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = WindowInsets.systemBars.asPaddingValues(),
                        )
                    }
                }
            }
        }

        // Bind the view model.
        with(viewModelLazy.value) {
            // Shows the spinner only for LOADING and hides it for every other state.
            contentState.observe(viewLifecycleOwner) { state ->
                binding.pbLoading.isVisible = state == ContentState.LOADING
            }

            title.observe(viewLifecycleOwner) { text ->
                binding.tvTitle.text = text
            }

            // Shows the error view for any non-null error and hides it on null.
            error.observe(viewLifecycleOwner) { error ->
                binding.ffe.isVisible = error != null
            }
        }

        // Apply window insets.
        val context = requireContext()
        // Converts the 56 dp toolbar height to pixels for the display density, for example 168 px
        // at density 3.0.
        val toolbarHeight = DimensUtils.dpToPx(context, 56f)
        binding.guideline.applyWindowInsets(InsetsAndContentLambda(toolbarHeight, 9))
        // The guideline and toolbar handle full window insets, while the progress bar and error
        // view respond only to navigation-bar insets.
        binding.vToolbar.applyWindowInsets(ComponentActionFunction(21))
        binding.pbLoading.doOnApplyNavigationBarsInsets(ComponentActionFunction(22))
        binding.ffe.doOnApplyNavigationBarsInsets(ComponentActionFunction(23))
    }
}
