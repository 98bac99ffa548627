/*
 * Supplies the pages of a ViewPager2 for clinic details, one fragment per tab. The positions array
 * decides both the page count and which fragment each index gets, so the promotions page is left
 * out entirely when the clinic has none. Every fragment receives the clinic id in its arguments.
 */
package ru.evlarex.dorretro.presentation.clinic

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evlarex.dorretro.presentation.clinic.doctors.ClinicDoctorsFragment
import ru.evlarex.dorretro.presentation.clinic.info.ClinicsInfoFragment
import ru.evlarex.dorretro.presentation.clinic.prices.ClinicPricesFragment
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsFragment
import ru.evlarex.dorretro.presentation.clinic.responses.ClinicResponsesFragment

class ClinicDetailsAdapter(
    fragment: FragmentActivity,
    val initParams: ClinicViewPagerInitParams
) : FragmentStateAdapter(fragment) {

    /**
     * Without promotions the order is info, prices, doctors, responses, so index 2 maps to doctors
     * rather than promotions; with them all five enum values are used in declaration order.
     */
    val positions = if(initParams.hasPromotions) {
        Positions.values()
    } else {
        arrayOf(Positions.POSITION_INFO, Positions.POSITION_PRICES, Positions.POSITION_DOCTORS, Positions.POSITION_RESPONSES)
    }

    /**
     * Declaration order matters because values() supplies the page order when promotions are
     * shown.
     */
    enum class Positions {
        POSITION_INFO,
        POSITION_PRICES,
        POSITION_PROMOTIONS,
        POSITION_DOCTORS,
        POSITION_RESPONSES
    }

    override fun getItemCount(): Int =
        positions.size

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an index outside the array into null, which the last branch reports as
        // an error.
        val currentPos = positions.getOrNull(position)
        return when (currentPos) {
            Positions.POSITION_INFO -> ClinicsInfoFragment().apply {
                arguments = bundleOf("KEY_CLINIC_ID" to initParams.clinicId)
            }
            Positions.POSITION_PRICES -> ClinicPricesFragment().apply {
                arguments = bundleOf("KEY_CLINIC_ID" to initParams.clinicId)
            }
            Positions.POSITION_PROMOTIONS -> ClinicPromotionsFragment().apply {
                arguments = bundleOf("KEY_CLINIC_ID" to initParams.clinicId)
            }
            // Only the doctors page also gets the flag for affiliated or daughter clinics.
            Positions.POSITION_DOCTORS -> ClinicDoctorsFragment().apply {
                arguments = bundleOf(
                    "KEY_CLINIC_ID" to initParams.clinicId,
                    "KEY_HAS_AFFILIATED_OR_DAUGHTER" to initParams.hasAffiliatedOrDaughterClinics
                )
            }
            Positions.POSITION_RESPONSES -> ClinicResponsesFragment().apply {
                arguments = bundleOf("KEY_CLINIC_ID" to initParams.clinicId)
            }
            null -> error("Unknown position")
        }
    }
}
