package ru.dorretro.feature.inapp.custom

import ru.dorretro.core.ui.inapp.InAppUiModel

/**
 * A custom in-app is available for its start step when it offers a promo code (one with text that
 * is shown): the view model then applies that code as soon as the in-app is shown.
 */
internal fun InAppUiModel.isAvailable(): Boolean = hasPromocode
