/*
 * Contract for the upload sheet's state: visibility, hiding, emitting an index-carrying event, and
 * the inherited file callbacks.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiEvent

@Stable
interface UploadFilesState : UploadFilesBottomSheetListener {

    val event: UiEvent<Int?>?

    fun isVisible(): Boolean

    fun hideBottomSheet()

    fun emitResult()
}
