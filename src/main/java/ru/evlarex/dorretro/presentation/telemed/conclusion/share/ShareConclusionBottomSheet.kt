/*
 * Shows the share-conclusion sheet: it inflates a view binding, hosts ShareConclusionScreen in the
 * binding's compose view and listens to the view model's events. Koin builds the view model from
 * the sheet's navigation arguments. When the view model emits ConclusionSent, the sheet posts a
 * fragment result under REQUEST_SHARE_CONCLUSION with IS_CONCLUSION_SENT set to true, then
 * dismisses itself. The binding exists only between onCreateView and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.BottomSheetShareConclusionBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.bottomsheet.NpBottomSheetDialogFragment

internal class ShareConclusionBottomSheet : NpBottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it, so the destroyed view is not
     * kept.
     */
    private var binding: BottomSheetShareConclusionBinding? = null
    /**
     * Created lazily on first access, so navArgs is read only then, even though it is declared
     * below; the view model takes the whole arguments object.
     */
    private val viewModel: ShareConclusionViewModel by viewModel {
        parametersOf(navArgs)
    }
    private val navArgs by navArgs<ShareConclusionBottomSheetArgs>()

    /** The sheet's navigation arguments, as the view model's Koin parameters take them. */
    internal val args: ShareConclusionBottomSheetArgs
        get() = navArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the activity's inflater rather than the one passed in, and does not attach
        // to the container.
        return BottomSheetShareConclusionBinding.inflate(requireActivity().layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.secondComposeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the compose view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ShareConclusionScreen(
                        viewModel = viewModel,
                        modifier = Modifier
                            .imePadding(),
                    )
                }
            }
        }

        // Collection runs only while the view is at least STARTED and restarts when it returns to
        // that state. mapNotNull drops any event for which getContentIfNotHandled returns null.
        viewModel.events
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            )
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event: ShareConclusionEvent ->
                when (event) {
                    ShareConclusionEvent.ConclusionSent -> {
                        // Posts the result through the fragment manager, where a listener for
                        // REQUEST_SHARE_CONCLUSION reads IS_CONCLUSION_SENT; the sheet then
                        // closes.
                        setFragmentResult(
                            REQUEST_SHARE_CONCLUSION,
                            bundleOf(IS_CONCLUSION_SENT to true),
                        )
                        dismiss()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Request key and bundle key a caller uses to learn that the conclusion was sent.
         */
        const val REQUEST_SHARE_CONCLUSION = "request_share_conclusion"
        const val IS_CONCLUSION_SENT = "is_conclusion_sent"
    }
}
