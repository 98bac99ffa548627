/*
 * Runs a one-shot layout listener that shows the description chevron only when aboutText has more
 * than 4 lines. It then posts a step that sets maxLines from isTelemed: unlimited when true, 4
 * otherwise.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.evlarex.dorretro.databinding.FragmentAboutDoctorBinding

class AboutDoctorFragmentObserveViewModelLambdaLambdaLambdaInlinedDoOnLayoutClosure21x20x15x1(
    private val binding: FragmentAboutDoctorBinding,
    private val chevronText: TextView,
    private val fragment: AboutDoctorFragment
):View.OnLayoutChangeListener {
    // wait till text laid up, then check if it needs to be expandable
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the check run once per registration.
        v.removeOnLayoutChangeListener(this)
        binding.chevronImage.isVisible = binding.aboutText.lineCount > 4
        chevronText.post {
            fragment.run {
                // The posted step can run after onDestroyView has nulled _binding, so it does
                // nothing then.
                if (_binding != null) {
                    val isExpanded = doctorViewModel.isTelemed
                    _binding!!.aboutText.maxLines = if (isExpanded) {
                        Integer.MAX_VALUE
                    } else {
                        4
                    }
                }
            }
        }
    }
}
