package ru.evlarex.domain.banners.model

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/**
 * A countdown on a banner: its [title] and the local time it ends at.
 */
@Parcelize
data class StaticBannerTimer(
    val title: String,
    val endsAt: LocalDateTime,
) : Parcelable
