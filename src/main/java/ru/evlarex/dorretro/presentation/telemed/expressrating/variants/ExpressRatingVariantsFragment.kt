/*
 * Hosts a Compose screen inside a fragment view and turns one-shot events from the view model into
 * navigation. onCreateView inflates the binding and keeps it until onDestroyView clears it.
 * Between those calls, onViewCreated places the screen in the binding's compose view and collects
 * events for the view's lifecycle. A Back event pops the back stack, or finishes the activity when
 * nothing could be popped. An Apologize event first publishes a closed-conversation result under a
 * request key, then navigates back.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentExpressRatingVariantsBinding
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.navigateSafely

class ExpressRatingVariantsFragment : Fragment() {

    private val viewModel by viewModel<ExpressRatingVariantsViewModel>()
    /**
     * Non-null only from onCreateView until onDestroyView, which is why onViewCreated can read it
     * with !!.
     */
    private var binding: FragmentExpressRatingVariantsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentExpressRatingVariantsBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ExpressRatingVariantsScreen(viewModel)
                }
            }
        }
        // Collection runs only while the view is at least STARTED and is cancelled with the view's
        // lifecycle scope, so no navigation is attempted against a stopped or destroyed view.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach { event ->
                when (event) {
                    ExpressRatingVariantsEvent.Back -> {
                        // popBackStack returns false when there is no entry to pop; the hosting
                        // activity is then closed instead, if the fragment is still attached to
                        // one.
                        if (!findNavController().popBackStack()) {
                            activity?.finish()
                        }
                    }
                    ExpressRatingVariantsEvent.Apologize -> {
                        // The result is set before navigating away, while this fragment is still
                        // on the stack.
                        setFragmentResult(
                            requestKey = "request_express_rating_result",
                            result = bundleOf("is_conversation_closed" to true)
                        )
                        findNavController().navigateSafely(
                            ExpressRatingVariantsFragmentDirections.actionBack()
                        )
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object can outlive its view, so the reference is cleared to avoid holding a
        // detached view hierarchy.
        binding = null
    }
}
