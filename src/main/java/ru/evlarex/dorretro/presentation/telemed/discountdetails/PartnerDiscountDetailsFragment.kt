/*
 * Hosts a Compose screen for a partner discount and turns its taps into actions: going back,
 * opening links in custom tabs, requesting a promo code, launching a clinic screen, or copying
 * text. The view model supplies the UI state and wrapped error messages. Each button handler reads
 * the current state at tap time and acts only on Content with a non-null setting. After each
 * action it performs, it logs an analytics event tagged with the discount type.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.domain.telemed.model.ButtonAction
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.customtabs.CustomTabsManager
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.CopyUtils

class PartnerDiscountDetailsFragment : Fragment() {
    private val viewModel: PartnerDiscountDetailsViewModel by viewModel()
    private val customTabsManager: CustomTabsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle, which for a fragment is its
            // view lifecycle, is destroyed, not when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    val uiState = viewModel.uiState.value
                    PartnerDiscountDetailsScreen(
                        uiState,
                        { findNavController().popBackStack() },
                        ::handleUpperButtonClick,
                        ::handleDownButtonClick,
                        ::copyWithToast,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A message is toasted only if getContentIfNotHandled returns content with a non-null
        // message; otherwise the observer returns without showing anything.
        viewModel.exposedErrorMessages.observe(viewLifecycleOwner) { event ->
            val message = event.getContentIfNotHandled()?.message ?: return@observe
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleUpperButtonClick() {
        when (val state = viewModel.uiState.value) {
            is UiState.Content -> {
                // With no setting there are no buttons to act on, so the tap is dropped; any state
                // other than Content is dropped as well.
                val details = state.data.discountModel.setting ?: return
                details.upperButton?.let { button ->
                    when (button.action) {
                        ButtonAction.URL -> {
                            // A URL action without a link neither opens anything nor logs the
                            // order event.
                            button.link?.let {
                                customTabsManager.openUrl(requireContext(), it)
                                viewModel.logCreateOrder(state.data.discountModel.type.analyticType)
                            }
                        }
                        ButtonAction.PROMO_CODE -> {
                            viewModel.loadPromoCode()
                            // Logged right after the load is requested, without waiting for its
                            // outcome.
                            viewModel.logPromoCode(state.data.discountModel.type.analyticType)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Same structure as the upper handler, but the lower button handles CLINIC where the upper one
     * handles PROMO_CODE; other actions are ignored.
     */
    private fun handleDownButtonClick() {
        when (val state = viewModel.uiState.value) {
            is UiState.Content -> {
                val details = state.data.discountModel.setting ?: return
                details.downButton?.let { button ->
                    when (button.action) {
                        ButtonAction.URL -> {
                            button.link?.let {
                                customTabsManager.openUrl(requireContext(), it)
                                viewModel.logCreateOrder(state.data.discountModel.type.analyticType)
                            }
                        }
                        ButtonAction.CLINIC -> {
                            // A missing clinicId skips both the ClinicActivity launch and the
                            // directions log.
                            button.clinicId?.let { id ->
                                ClinicActivity.start(
                                    requireContext(),
                                    id.toInt(),
                                )
                                viewModel.logGetDirection(state.data.discountModel.type.analyticType)
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    private fun copyWithToast(text: String) {
        // Bound into the screen as the copy callback, forwarding the promo-code toast resource,
        // the clinic copy hint and the text to CopyUtils.
        CopyUtils.copyToClipboard(
            R.string.partner_discount_details_promo_code_copy_toast,
            requireContext(),
            getString(R.string.clinic_copy_hint),
            text,
        )
    }
}
