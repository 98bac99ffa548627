/*
 * Enumerates the two diary tab kinds, each paired with a fixed analyticsName string.
 */
package ru.dorretro.feature.diaries.tabs

import androidx.compose.runtime.Immutable
import com.google.android.gms.common.annotation.KeepName
import kotlinx.serialization.Serializable

@KeepName
@Serializable
@Immutable
enum class DiaryTabTypeUiModel(val analyticsName: String) {
    ADD("add"), MEASUREMENTS("measure")
}
