/*
 * Routes a tap on a clinic row either to that clinic's screen or to a favorite toggle, depending
 * on which constructor built it. The favorite path sends the flipped holder.favorite flag to the
 * favorite listener with a mode-8 PromotionDetailsCallback, which writes the result back into the
 * same holder.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import android.view.View
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.dorretro.core.ui.listener.FavoriteListener

/**
 * Click listener for a clinic item: mode 0 opens the clinic, any other mode toggles its favorite state.
 */
internal class ClinicClickHandler private constructor(
    val mode: Int,
    val clinic: Clinic,
    val holder: PromotionClinicsAdapter.ViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ClinicActivity.start(holder.listener.requireContext(), clinic.clinicId)
            }
            else -> {
                // A clinic without an id ignores the favorite tap.
                clinic.clinicId?.let { clinicId ->
                    (holder.listener.lazyHelper.value as FavoriteListener).onFavoriteClicked(
                        clinicId = clinicId,
                        makeFavorite = !holder.favorite,
                        favoriteCallback = PromotionDetailsCallback(8, holder)
                    )
                }
            }
        }
    }

    /**
     * The two constructors differ only in argument order: clinic first gives mode 1 (favorite
     * toggle), holder first gives mode 0 (open clinic).
     */
    constructor(clinic: Clinic, holder: PromotionClinicsAdapter.ViewHolder) : this(1, clinic, holder)

    constructor(holder: PromotionClinicsAdapter.ViewHolder, clinic: Clinic) : this(0, clinic, holder)
}
