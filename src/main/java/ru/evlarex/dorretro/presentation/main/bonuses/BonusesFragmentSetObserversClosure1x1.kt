/*
 * Applies each UiState for the bonuses screen to the fragment's view binding and its state
 * holders. Loading only switches the visible state. Error shows the error view with the view
 * model's loadData as a retry. Content pushes points and banner data into the fragment's holders,
 * fills the certificate pager and the promo code card, and hides sections whose data is empty or
 * null.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import android.view.View
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.evlarex.dorretro.R

internal class BonusesFragmentSetObserversClosure1x1(
    private val fragment: BonusesFragment,
) : suspend (UiState<BonusesData>) -> Unit {

    /**
     * Each branch ends with showState so exactly one of loading, error or content is shown per
     * emission.
     */
    override suspend fun invoke(state: UiState<BonusesData>) {
        when (state) {
            is UiState.Loading -> {
                // This throws if the binding has been cleared, so emissions must only be handled
                // while the fragment's views exist.
                val binding = fragment.binding!!
                with(fragment) { binding.showState(isLoading = true) }
            }
            is UiState.Error -> {
                val binding = fragment.binding!!
                val error = Event(state.throwable)
                UniversalErrorHandler.showErrorView(binding.viewError, error, fragment.viewModel::loadData)
                with(fragment) { binding.showState(isError = true) }
            }
            is UiState.Content -> {
                val binding = fragment.binding!!
                val data = state.data
                val pointsData = data.pointsData
                fragment.pointsData.value = pointsData
                binding.btnFaqBonuses.description =
                    fragment.getString(R.string.referral_card_description, pointsData.pointsForReferral)
                // BonusesFirstAppointmentContent reads this holder to decide whether to draw its
                // card.
                fragment.firstAppointmentPoints.value = data.fiveHundredBanner
                val certificates = data.certificates
                // With an empty list, the adapter keeps whatever it last held and only the views
                // are hidden.
                if (certificates.isNotEmpty()) {
                    fragment.certificateAdapter.submitList(certificates)
                    binding.textHowToSpend.visibility = View.VISIBLE
                    binding.vpCertificates.visibility = View.VISIBLE
                } else {
                    binding.textHowToSpend.visibility = View.GONE
                    binding.vpCertificates.visibility = View.GONE
                }
                val promoCodeCard = binding.pcvGetPromoCode
                val promoCodeTitle = binding.textPromoCode
                val promoCode = data.promoCode
                // A null promo code hides both the title and the card.
                if (promoCode != null) {
                    promoCodeTitle.visibility = View.VISIBLE
                    promoCodeCard.promoCode = promoCode
                    promoCodeCard.visibility = View.VISIBLE
                } else {
                    promoCodeTitle.visibility = View.GONE
                    promoCodeCard.visibility = View.GONE
                }
                with(fragment) { binding.showState(isContent = true) }
            }
        }
    }
}
