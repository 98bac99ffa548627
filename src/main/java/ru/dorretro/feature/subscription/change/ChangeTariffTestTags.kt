/*
 * Holds the test tag strings that the change tariff composables put on the root column, the
 * paywall, the slide-down handle and the confirm button.
 */
package ru.dorretro.feature.subscription.change

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ChangeTariffTestTags {

    companion object {
        const val ChangeTariffTag = "ChangeTariff"
        const val ChangeTariffPayWall = "ChangeTariffPayWall"
        const val BtnSlideDown = "BtnSlideDown"
        const val BtnChangeTariff = "BtnChangeTariff"
    }
}
