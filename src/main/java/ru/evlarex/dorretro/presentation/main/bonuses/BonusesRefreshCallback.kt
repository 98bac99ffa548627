/*
 * Reloads the bonuses data through the fragment's view model only when the launched screen returns
 * true. A false result keeps the current state.
 */
package ru.evlarex.dorretro.presentation.main.bonuses

import androidx.activity.result.ActivityResultCallback

class BonusesRefreshCallback(
    private val fragment: BonusesFragment
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.viewModel.loadData()
        }
    }
}
