/*
 * Opens the promotion details activity for a promotion tapped on a favourite clinic card, passing
 * only the promotion id.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

class OpenPromotionDetails(private val fragment: FavoriteClinicsFragment) :
  (ClinicPromotion) -> Unit {

  override fun invoke(promotion: ClinicPromotion) {
    PromotionsDetailsActivity.start(
      context = fragment.requireContext(),
      promotionId = promotion.id
    )
  }
}
