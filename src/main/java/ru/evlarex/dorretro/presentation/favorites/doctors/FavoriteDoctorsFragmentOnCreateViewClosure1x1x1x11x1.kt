/*
 * Opens the promotion details screen for the tapped promotion. Only the promotion's id and the
 * fragment's context are passed to PromotionsDetailsActivity.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x11x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (ClinicPromotion) -> Unit {

    override fun invoke(promotion: ClinicPromotion) {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        PromotionsDetailsActivity.start(fragment.requireContext(), promotion.id)
    }
}
