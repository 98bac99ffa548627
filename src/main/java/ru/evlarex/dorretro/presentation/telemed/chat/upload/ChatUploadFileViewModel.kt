package ru.evlarex.dorretro.presentation.telemed.chat.upload

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsFileSourceType
import ru.evlarex.domain.analytics.models.events.SubscriptionChatUploadFileAnalytic
import ru.dorretro.core.ui.model.ChatUploadSource

/**
 * State of the upload sheet: its input, the uri the camera writes to and the upload analytics,
 * which go out for the telemed chat only.
 */
class ChatUploadFileViewModel(
    private val savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsLogger,
) : ViewModel() {

    val input: ChatUploadFileInput = requireNotNull(savedStateHandle.get<ChatUploadFileInput>(KEY_INPUT))

    /** Where the camera writes the photo; kept in the saved state while the camera app is open. */
    var cameraImageUri: Uri?
        get() = savedStateHandle[KEY_CAMERA_URI]
        set(value) {
            savedStateHandle[KEY_CAMERA_URI] = value
        }

    val isMyDocumentsEnabled: Boolean
        get() = input.showMyDocsOption

    val recentlySentFiles: List<ConversationAttachmentUiModel> =
        input.recentlySentFiles.filterIsInstance<ConversationAttachmentUiModel>()

    fun trackFileSourceSelected(source: AnalyticsFileSourceType) {
        logEvent("eventaction" to "source_select", "source" to source.value)
    }

    fun trackFilesChosen(source: AnalyticsFileSourceType, count: Int) {
        logEvent(
            "eventaction" to "files_chosen",
            "source" to source.value,
            "files_counter" to count,
            "recent_doc_counter" to recentlySentFiles.size,
        )
    }

    private fun logEvent(vararg params: Pair<String, Any?>) {
        if (input.source != ChatUploadSource.TELEMED_CHAT) return
        analytics.logEvent(SubscriptionChatUploadFileAnalytic(mapOf(*params)))
    }

    private companion object {
        const val KEY_INPUT = "input"
        const val KEY_CAMERA_URI = "camera_image_uri"
    }
}
