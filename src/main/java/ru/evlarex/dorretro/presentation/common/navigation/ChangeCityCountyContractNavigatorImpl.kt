/*
 * Builds the intent that opens ChangeCityCountryActivity with the given input.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryActivity
import ru.dorretro.core.ui.contracts.ChangeCityCountyContractNavigator
import ru.dorretro.core.ui.model.ChangeCityCountryInput

@StabilityInferred(parameters = 0)
class ChangeCityCountyContractNavigatorImpl : ChangeCityCountyContractNavigator {
    override fun buildIntent(
        context: Context,
        input: ChangeCityCountryInput,
    ): Intent {
        return Intent(context, ChangeCityCountryActivity::class.java).apply {
            // The input is stored under "KEY_INPUT". putExtra accepts it only because it is
            // Parcelable or Serializable, so its type must stay one of those.
            putExtra("KEY_INPUT", input)
        }
    }
}
