/*
 * Routes one observed value into the fragment according to the mode fixed at construction. A
 * ContentState toggles the open button, progress bar and error view. A name fills the file-name
 * text, a permission event launches the storage-permission request, and any other mode passes a
 * save result to openFile. The caller must pair each mode with its value type, or the cast throws
 * ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.detail.unknown

import android.Manifest
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.FileSaveResult
import ru.dorretro.core.ui.model.ContentState

// mode: 0 — состояние экрана, 1 — имя файла, 2 — запрос разрешения, иначе — результат сохранения
class DetailStateObserver(
    private val fragment: UnknownAttachmentDetailFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as ContentState
                fragment.binding.run {
                    btnOpen.isVisible = state.isContent()
                    progressBar.isVisible = state.isLoading()
                    viewError.isVisible = state.isError()
                }
            }
            1 -> {
                val name = value as String?
                fragment.binding.tvFileName.text = name
            }
            2 -> {
                // The request is launched only when getContentIfNotHandled returns non-null.
                if ((value as Event<*>).getContentIfNotHandled() as Unit? != null) {
                    fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            else -> {
                // A null content, whether the event has no content or it was already handled,
                // opens nothing.
                val result = (value as Event<*>).getContentIfNotHandled() as FileSaveResult?
                if (result != null) {
                    fragment.openFile(result)
                }
            }
        }
    }
}
