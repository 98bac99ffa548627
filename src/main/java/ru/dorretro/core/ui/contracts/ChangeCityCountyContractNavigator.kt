/*
 * Builds the intent for the city and country picker from the given input.
 */
package ru.dorretro.core.ui.contracts

import android.content.Context
import android.content.Intent

import ru.dorretro.core.ui.model.ChangeCityCountryInput

public interface ChangeCityCountyContractNavigator {

    public fun buildIntent(context: Context, input: ChangeCityCountryInput): Intent
}
