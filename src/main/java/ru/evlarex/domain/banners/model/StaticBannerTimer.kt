package ru.evlarex.domain.banners.model

import android.os.Parcelable
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * A countdown on a banner: its [title] and the local time it ends at.
 */
@Parcelize
data class StaticBannerTimer(
    val title: String,
    val endsAt: LocalDateTime,
) : Parcelable {

    /**
     * Whole seconds from now until [endsAt]; zero or less once the timer has ended.
     */
    fun secondsUntilEnd(): Long = Duration.between(LocalDateTime.now(), endsAt).seconds
}
