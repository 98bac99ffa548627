package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A patient shown on a diaries banner with the diaries suggested for them.
 */
@Parcelize
data class StaticBannerDiaryPatient(
    val id: Int,
    val healthTrackerId: Int?,
    val name: String,
    val iconUrl: String,
    val diaries: List<StaticBannerDiary>,
) : Parcelable
