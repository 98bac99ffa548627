/*
 * A sealed, parcelable set of in-app events: a countdown timer that carries its seconds, or a
 * horizontal scroll.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface InAppEventUiModel : Parcelable {

    @Parcelize
    data class Timer(
        val seconds: Int,
    ) : InAppEventUiModel

    @Parcelize
    data object HorizontalScroll : InAppEventUiModel
}
