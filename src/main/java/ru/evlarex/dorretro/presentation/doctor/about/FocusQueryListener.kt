/*
 * Reacts to focus changes on the query input. It shows the clear button only while the input is
 * focused, scrolls the scroll view to the query container's x/y position, and hides the keyboard
 * when focus leaves. requireActivity throws if the fragment is detached.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.view.View
import ru.evlarex.dorretro.databinding.FragmentAboutDoctorBinding
import ru.dorretro.core.ui.utils.KeyboardUtils

class FocusQueryListener(
    private val binding: FragmentAboutDoctorBinding,
    private val fragment: AboutDoctorFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        binding.btnClearQuery.visibility = if (hasFocus) View.VISIBLE else View.GONE
        binding.scrollView.scrollTo(binding.queryContainer.x.toInt(), binding.queryContainer.y.toInt())
        if (!hasFocus) KeyboardUtils.hideKeyboard(fragment.requireActivity(), binding.queryInput.windowToken)
    }
}
