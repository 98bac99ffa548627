/*
 * Carries the health tracker id, diary id and diary name as Parcelable data, with Parcelize
 * generating the parceling.
 */
package ru.dorretro.feature.diaries.tabs.records

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RecordsInput(
    val healthTrackerId: Int,
    val diaryId: Int,
    val diaryName: String,
) : Parcelable {
    companion object
}
