/*
 * Hosts the back-offer discount screen: the layout root is a Compose container filled with
 * BackOfferDiscountScreen, driven by a view model built from the navigation args. The binding is
 * set in onCreateView, used in onViewCreated and cleared in onDestroyView. One-shot view model
 * events are collected for the view's lifecycle and turned into navigation: going back, moving to
 * the next back offer, or posting the applied promo code's tariffs as a fragment result before
 * leaving.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.subscription.databinding.FragmentBackOfferDiscountBinding

class BackOfferDiscountFragment : Fragment() {

    /**
     * Read from the fragment arguments on first access; both the view model factory and the
     * NotInterested branch use it.
     */
    val navArgsLazy by navArgs<BackOfferDiscountFragmentArgs>()

    /**
     * The factory lambda runs only when the view model is first created, so the params are read
     * then.
     */
    private val viewModel by viewModel<BackOfferDiscountViewModel> {
        parametersOf(navArgsLazy.params)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` in onViewCreated relies on
     * that window.
     */
    var binding: FragmentBackOfferDiscountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Инфлейтим разметку, корнем которой является контейнер для compose
        val binding = FragmentBackOfferDiscountBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference stops it holding the
        // destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Удаляем результаты по запросу, для возможности обработать следующий
        setFragmentResult(REQUEST_KEY_PROMOCODE_APPLIED, bundleOf(REQUEST_KEY_PROMOCODE_APPLIED to null))

        // Наполняем контент из compose'ом
        with(binding!!.contentView) {
            // Composition уничтожается вместе с lifecycle дерева view
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NpTheme(darkTheme = false) {
                    BackOfferDiscountScreen(viewModel)
                }
            }
        }

        // Collection stops when the view drops below STARTED and resumes on start; events whose
        // getContentIfNotHandled gives null are skipped, so a resumed collection does not navigate
        // twice.
        viewModel.events
            .flowWithLifecycle(
                lifecycle = viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
            .mapNotNull { event -> event.getContentIfNotHandled() }
            .onEach { event ->
                navigate(event)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Called on every view creation, including when the view is rebuilt after returning to
        // this destination.
        viewModel.postBackOfferShown()
    }

    private fun navigate(event: BackOfferDiscountUiEvent) {
        when (event) {
            BackOfferDiscountUiEvent.Back -> {
                // Если возвращаться некуда, закрываем activity
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
            BackOfferDiscountUiEvent.NotInterested -> {
                // The params decide which destination follows.
                navArgsLazy.params.navigateToNextBackOffer(findNavController())
            }

            is BackOfferDiscountUiEvent.PromocodeApplied -> {
                // Сохраняем результаты по запросу, чтобы прочитали на экране на которые пришли
                setFragmentResult(
                    REQUEST_KEY_PROMOCODE_APPLIED,
                    bundleOf(REQUEST_KEY_PROMOCODE_APPLIED to event.tariffsData)
                )
                // The result is set before popping, so the screen returned to can read it under
                // the same key.
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the request key and as the key inside the result bundle, which is how
         * onViewCreated's null write replaces an earlier result.
         */
        private const val REQUEST_KEY_PROMOCODE_APPLIED = "request_promo_code_applied"
    }
}
