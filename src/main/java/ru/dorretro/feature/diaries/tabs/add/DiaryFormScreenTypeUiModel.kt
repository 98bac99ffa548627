/*
 * Names the diary form screen's three modes: add, read-only and edit.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import com.google.android.gms.common.annotation.KeepName

@KeepName
@Immutable
enum class DiaryFormScreenTypeUiModel {
    ADD, READ_ONLY, EDIT
}
