/*
 * Says which tracker, diary and optional profile the form opens; @Parcelize lets it travel in a
 * Bundle.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiaryFormInput(
    val healthTrackerId: Int,
    val diaryId: Int,
    val diaryProfileId: Int?,
    val screenType: DiaryFormScreenTypeUiModel,
    val diaryName: String,
) : Parcelable
