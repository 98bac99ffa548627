/*
 * Parcelable banner timer with a title, optional name and colours, an end time and an image
 * string. secondsUntilEnd measures the time left against the device's local clock.
 */
package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.BannerName

@Immutable
@Parcelize
data class BannerTimerUiModel(
    val title: String,
    val name: BannerName?,
    val color: BannerTimerColorUiModel?,
    val endAt: LocalDateTime,
    val image: String,
) : Parcelable {
    fun secondsUntilEnd(): Long {
        // The count is truncated to whole seconds. Example: endAt 90.7 s ahead gives 90, and endAt
        // 5 s past gives −5, which the next line clamps to 0.
        val seconds = ChronoUnit.SECONDS.between(LocalDateTime.now(), endAt)
        return if (seconds < 0) 0 else seconds
    }
}
