package ru.evlarex.dorretro.presentation.promotions.list

import android.view.View

class PromotionListClickListener(
    private val fragment: PromotionListFragment,
    private val index: Int,
) : View.OnClickListener {

    /**
     * Index 0 goes back, 1 shares, and any other value opens the promotion list.
     */
    override fun onClick(v: View) {
        // index selects which of the fragment's click actions this instance performs
        when (index) {
            0 -> fragment.router.goBack()
            1 -> fragment.share()
            else -> fragment.router.openPromotionList()
        }
    }
}
