/*
 * Shows a Compose screen inside a view-binding layout and maps its back and close callbacks to
 * navigation calls. Koin builds the view model lazily, passing it the params from the navigation
 * arguments. onViewCreated sets the content first and then calls post() on the view model. The
 * binding is held only from onCreateView until onDestroyView.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferTemporarySuspendBinding

internal class BackOfferTemporarySuspendFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared so the fragment does not
     * keep the destroyed view tree alive.
     */
    private var binding: FragmentBackOfferTemporarySuspendBinding? = null
    /**
     * Lazy, so navArgs is first read when onViewCreated calls post(); a bundle without "params"
     * makes fromBundle throw at that point.
     */
    private val viewModel: BackOfferTemporarySuspendViewModel by viewModel { parametersOf(navArgs.params) }
    internal val navArgs: BackOfferTemporarySuspendFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBackOfferTemporarySuspendBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView has already assigned binding before this runs, so the assertion holds
        // during the normal lifecycle.
        binding!!.contentView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it ends when
            // the view is destroyed and not only with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    // The middle callback is an empty lambda, so that screen action does nothing
                    // here.
                    BackOfferTemporarySuspendScreen(::onBackClick, {}, ::onCloseClick)
                }
            }
        }
        viewModel.post()
    }

    private fun onBackClick() {
        // navigateUp may go to a parent destination, while the close callback below only pops the
        // current entry.
        findNavController().navigateUp()
    }

    private fun onCloseClick() {
        findNavController().popBackStack()
    }
}
