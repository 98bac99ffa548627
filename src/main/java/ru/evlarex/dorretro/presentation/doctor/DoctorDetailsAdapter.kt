/*
 * Supplies the ViewPager2 pages for the doctor screen from one array that is fixed when the
 * adapter is built from the init params. The item count, tab titles, index lookup and fragment
 * creation all read that array. Telemed doctors get about, reviews and work time, with work time
 * dropped for banned users. Other doctors get appointment, about and reviews.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doctor.about.AboutDoctorFragment
import ru.evlarex.dorretro.presentation.doctor.appointment.DoctorAppointmentFragment
import ru.evlarex.dorretro.presentation.doctor.responses.DoctorResponsesFragment
import ru.evlarex.dorretro.presentation.doctor.worktime.DoctorWorkTimeFragment

class DoctorDetailsAdapter(
    fragment: FragmentActivity,
    val initParams: DoctorViewPagerInitParams,
) : FragmentStateAdapter(fragment.supportFragmentManager, fragment.lifecycle) {

    /**
     * Array order is tab order. For a non-telemed doctor this gives APPOINTMENT at 0, ABOUT at 1
     * and RESPONSES at 2.
     */
    val positions: Array<Positions> =
        if (initParams.isTelemedDoctor) {
            // The ban flag is read only for telemed doctors.
            if (initParams.isUserBanned) {
                arrayOf(Positions.ABOUT, Positions.RESPONSES)
            } else {
                arrayOf(Positions.ABOUT, Positions.RESPONSES, Positions.WORK_TIME)
            }
        } else {
            arrayOf(Positions.APPOINTMENT, Positions.ABOUT, Positions.RESPONSES)
        }

    override fun getItemCount(): Int = positions.size

    /**
     * Maps a page type to its tab index, or returns null when this layout has no such page, as
     * with WORK_TIME for a banned telemed user.
     */
    fun indexOf(category: Positions): Int? {
        val index = positions.indexOf(category)
        return if (index >= 0) index else null
    }

    /**
     * The tab title of the page at [position]; null for a position outside this doctor's layout.
     */
    fun getTitleResIdAt(position: Int): Int? = when (positions.getOrNull(position)) {
        Positions.APPOINTMENT -> R.string.doctor_appointment_tab_text
        Positions.ABOUT -> R.string.doctor_about_tab_text
        Positions.RESPONSES -> R.string.reviews_tab_text
        Positions.WORK_TIME -> R.string.doctor_work_time_tab_text
        null -> null
    }

    /**
     * An index outside the array throws IllegalStateException instead of falling back to some
     * page.
     */
    override fun createFragment(position: Int): Fragment {
        val positions = positions.getOrNull(position)
            ?: error("received position was not found in positions array")

        return when (positions) {
            // The appointment page gets no arguments.
            Positions.APPOINTMENT -> DoctorAppointmentFragment()
            Positions.ABOUT -> AboutDoctorFragment().apply {
                // Each page stores the same doctor id under its own key: key.doctor.id here,
                // KEY_DOCTOR_ID for reviews and doctor_id for work time.
                arguments = bundleOf("key.doctor.id" to initParams.doctorId)
            }
            Positions.RESPONSES -> DoctorResponsesFragment().apply {
                arguments = bundleOf(
                    "KEY_DOCTOR_ID" to initParams.doctorId,
                    "KEY_HAS_HIGHER_EDUCATION" to initParams.hasHigherEducation,
                )
            }
            Positions.WORK_TIME -> DoctorWorkTimeFragment().apply {
                arguments = bundleOf("doctor_id" to initParams.doctorId)
            }
        }
    }

    /**
     * Declaration order here does not set the tab order; only the positions array does.
     */
    enum class Positions {
        APPOINTMENT,
        ABOUT,
        RESPONSES,
        WORK_TIME,
    }
}
