/*
 * Callbacks for the profile norms picker: one when it opens, and one with the norm the user
 * picked.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

@Immutable
interface DiaryFormNormsListener {
    fun onNormsOpen()

    fun onNormSelected(diaryProfileNormUiModel: DiaryProfileNormUiModel)
}
