package ru.evlarex.dorretro.presentation.promotions.details

import android.view.View
import ru.evlarex.dorretro.R

/**
 * Click listener of the promotion details screen: 0 goes back, 1 shares the promotion,
 * any other mode toggles between the limit of 10 and showing everything.
 */
internal class PromotionDetailsClickListener(
    val fragment: PromotionDetailsFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Back goes through the dispatcher so registered back callbacks still run.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                fragment.sharePromotion()
            }
            else -> {
                // A count of exactly 10 means collapsed. A click then switches to Int.MAX_VALUE,
                // which means no limit, and any other value goes back to 10.
                val isCollapsed = fragment.countState.intValue == 10
                val focusedCount = if (isCollapsed) Int.MAX_VALUE else 10
                if (isCollapsed) {
                    fragment.binding!!.buttonShowAll.setText(R.string.button_show_less)
                } else {
                    fragment.binding!!.buttonShowAll.setText(R.string.button_show_all)
                }
                fragment.countState.intValue = focusedCount
            }
        }
    }
}
