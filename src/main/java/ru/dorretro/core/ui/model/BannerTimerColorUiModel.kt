/*
 * Banner timer colours that survive parcelling through a custom Parceler. Each Compose Color is
 * stored as an ARGB Int, and the Int is wrapped back into a Color on read. The hash uses each
 * colour's packed value and counts a null as 0.
 */
package ru.dorretro.core.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BannerTimerColorUiModel(
    val base: Color?,
    val secondary: Color?
) : Parcelable {

    override fun hashCode(): Int {
        var result = base?.value?.hashCode() ?: 0
        result = 31 * result + (secondary?.value?.hashCode() ?: 0)
        return result
    }

    companion object : Parceler<BannerTimerColorUiModel> {

        /**
         * Writes base before secondary, and create reads them back in the same order. writeValue
         * also records null, so a missing colour stays missing.
         */
        override fun BannerTimerColorUiModel.write(parcel: Parcel, flags: Int) {
            // toArgb converts to sRGB, so a colour in another colour space comes back as its sRGB
            // equivalent.
            parcel.writeValue(base?.toArgb())
            parcel.writeValue(secondary?.toArgb())
        }

        override fun create(parcel: Parcel) =
            BannerTimerColorUiModel(
                base = (parcel.readValue(Int::class.java.classLoader) as? Int)?.let { Color(it) },
                secondary = (parcel.readValue(Int::class.java.classLoader) as? Int)?.let { Color(it) }
            )
    }
}
