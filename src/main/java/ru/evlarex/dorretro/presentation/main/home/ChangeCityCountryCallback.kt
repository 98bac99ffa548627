/*
 * Receives the city or country change result from an activity launch and does nothing with it.
 */
package ru.evlarex.dorretro.presentation.main.home

import androidx.activity.result.ActivityResultCallback

import ru.dorretro.core.ui.model.ChangeCityCountryResult

class ChangeCityCountryCallback : ActivityResultCallback<ChangeCityCountryResult> {
    override fun onActivityResult(result: ChangeCityCountryResult) {
        // The result is not used.
    }
}
