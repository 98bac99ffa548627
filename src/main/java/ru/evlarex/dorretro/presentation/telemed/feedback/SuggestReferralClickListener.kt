/*
 * Handles clicks on the suggest-referral screen. Type 0 starts the referral activity with the view
 * model's start flow, then closes this screen through the fragment's back-press callback. Any
 * other type only closes the screen.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.view.View
import ru.evlarex.dorretro.presentation.referral.ReferralActivity

// type 0 opens the referral program, other values just close the screen
class SuggestReferralClickListener(
    private val fragment: TelemedSuggestReferralProgramFragment,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                ReferralActivity.start(fragment.requireContext(), flow = fragment.viewModel.startFlow)
                fragment.onBackPressedCallback.handleOnBackPressed()
            }
            else -> fragment.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
