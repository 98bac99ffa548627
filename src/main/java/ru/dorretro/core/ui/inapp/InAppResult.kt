/*
 * The parcelable outcome of an in-app, pairing the model that was shown with the way the user left
 * it.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.InAppButtonAction

@Parcelize
data class InAppResult(
    val inApp: InAppUiModel,
    val type: InAppResultType,
) : Parcelable {

    /**
     * True only when OK was pressed, the banner's button action is DEFAULT, and the banner name is
     * not CUSTOM.
     */
    val isOkButtonDefault: Boolean
        get() = type == InAppResultType.BUTTON_OK &&
            inApp.buttonAction == InAppButtonAction.DEFAULT &&
            inApp.name != BannerName.CUSTOM
}
