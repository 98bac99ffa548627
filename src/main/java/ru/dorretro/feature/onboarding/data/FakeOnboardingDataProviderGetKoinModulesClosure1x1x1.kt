/*
 * Implements ChangeCityCountyContractNavigator by returning a new, empty Intent with no action or
 * component, ignoring both the context and the input.
 */
package ru.dorretro.feature.onboarding.data

import android.content.Context
import android.content.Intent
import ru.dorretro.core.ui.contracts.ChangeCityCountyContractNavigator
import ru.dorretro.core.ui.model.ChangeCityCountryInput

class FakeOnboardingDataProviderGetKoinModulesClosure1x1x1 : ChangeCityCountyContractNavigator {

    override fun buildIntent(context: Context, input: ChangeCityCountryInput): Intent {
        return Intent()
    }
}
