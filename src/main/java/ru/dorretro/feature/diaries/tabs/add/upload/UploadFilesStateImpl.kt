/*
 * Holds the upload sheet's state in Compose mutable states, so composables that read isVisible()
 * or event recompose when these values change. File selections and item removals pass straight to
 * the DiaryFormListener. emitResult publishes pendingIndex as a new UiEvent.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.diaries.tabs.add.DiaryFormListener

@Stable
internal class UploadFilesStateImpl(
    val listener: DiaryFormListener
) : UploadFilesState, UploadFilesBottomSheetListener {

    val visibleState = mutableStateOf(false)

    val eventState = mutableStateOf<UiEvent<Int?>?>(null)

    override val event: UiEvent<Int?>?
        get() = eventState.value

    var pendingIndex: Int? = null

    override fun isVisible(): Boolean = visibleState.value

    override fun hideBottomSheet() {
        visibleState.value = false
    }

    override fun onFilesSelected(uris: List<Uri>, source: FileSource) {
        listener.onFilesSelected(uris, source)
    }

    override fun onRemoveItem(index: Int?) {
        listener.onRemoveItem(index)
    }

    /**
     * pendingIndex may be null, in which case the event carries null.
     */
    override fun emitResult() {
        eventState.value = UiEvent(pendingIndex)
    }
}
