package ru.evlarex.dorretro.presentation.main.bonuses

import android.view.View
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class BonusesFragmentSetObserversClosure1x1(
    private val fragment: BonusesFragment,
) : suspend (UiState<BonusesData>) -> Unit {

    /**
     * Each branch ends with showState so exactly one state code (6 loading, 5 error, 3 content) is
     * applied per emission.
     */
    override suspend fun invoke(state: UiState<BonusesData>) {
        when (state) {
            is UiState.Loading -> {
                // binding is asserted non-null; this throws if a state arrives after the view is
                // gone.
                val binding = fragment.binding!!
                BonusesFragment.showState(fragment, binding, 6)
            }
            is UiState.Error -> {
                val binding = fragment.binding!!
                val error = Event(state.throwable)
                // Retry is wired to the view model so the error view can restart loading.
                UniversalErrorHandler.showErrorView(binding.viewError, error, fragment.viewModel::retry)
                BonusesFragment.showState(fragment, binding, 5)
            }
            is UiState.Content -> {
                val binding = fragment.binding!!
                val data = state.data
                val pointsData = data.pointsData
                // Points and banner are pushed into fragment state first, so the Compose card
                // updates together with the views below.
                fragment.pointsData.value = pointsData
                binding.viewReferralCard.setDescription(
                    fragment.getString(2132017640, pointsData.pointsForReferral),
                )
                fragment.firstAppointmentPoints.value = data.fiveHundredBanner
                val certificates = data.certificates
                // An empty certificate list hides both the heading and the pager instead of
                // showing an empty carousel.
                if (certificates.isNotEmpty()) {
                    fragment.certificateAdapter.value.setItems(certificates)
                    binding.textHowToSpend.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.VISIBLE
                } else {
                    binding.textHowToSpend.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                }
                val promoCodeCard = binding.viewPromoCodeCard
                val promoCodeTitle = binding.textPromoCode
                val promoCode = data.promoCode
                // Promo title and card are shown or hidden together, depending on whether a code
                // exists.
                if (promoCode != null) {
                    promoCodeTitle.visibility = View.VISIBLE
                    promoCodeCard.setPromoCode(promoCode)
                    promoCodeCard.visibility = View.VISIBLE
                } else {
                    promoCodeTitle.visibility = View.GONE
                    promoCodeCard.visibility = View.GONE
                }
                BonusesFragment.showState(fragment, binding, 3)
            }
        }
    }
}
