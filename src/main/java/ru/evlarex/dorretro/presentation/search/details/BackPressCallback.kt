/*
 * On back press, saves the searched item info through the activity's view model, then finishes the
 * activity.
 */
package ru.evlarex.dorretro.presentation.search.details

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    val context: SearchDetailsActivity,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        context.viewModel.addOrUpdateSearchedItemInfo()
        context.finish()
    }
}
