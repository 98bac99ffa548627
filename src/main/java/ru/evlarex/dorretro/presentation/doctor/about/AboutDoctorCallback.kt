/*
 * Makes the education list visible when invoked with true, and sets it to GONE when invoked with
 * false, so it takes no layout space.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.view.View
import ru.evlarex.dorretro.databinding.FragmentAboutDoctorBinding

class AboutDoctorCallback(private val binding: FragmentAboutDoctorBinding) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        binding.educationRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
