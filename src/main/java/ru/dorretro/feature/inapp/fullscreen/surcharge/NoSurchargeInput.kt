/*
 * Bundles an in-app id, tariff list and button colour and text into one immutable value that can
 * travel in a Parcel.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InAppColor
import ru.dorretro.core.ui.inapp.InAppContentTariffUiModel

@Parcelize
@Immutable
data class NoSurchargeInput(
    val inAppId: Int,
    val tariffs: List<InAppContentTariffUiModel>,
    val buttonColor: InAppColor,
    val buttonText: String
) : Parcelable
