/*
 * Uploads an avatar photo: uploadPhoto turns a content Uri into a file through FileUtils, posts it
 * with the saved patient id through the use case, and reports the outcome through an Event flow
 * and a loading flag. The patient id is written into saved state once and read back on every
 * upload.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.PostAvatarPhotoUseCase
import ru.evlarex.domain.user.model.AvatarPhotoUploadPayload
import ru.dorretro.core.ui.model.FileSource
import ru.dorretro.core.ui.utils.FileUtils

class UploadAvatarViewModel(
        app: Application,
        patientId: Int?,
        private val savedStateHandle: SavedStateHandle,
        private val postAvatarPhotoUseCase: PostAvatarPhotoUseCase,
) : AndroidViewModel(app) {
    /**
     * Starts as null and keeps only the latest value, so a new event replaces one that was not
     * collected yet.
     */
    private val mutableEvents = MutableStateFlow<Event<UploadAvatarEvents>?>(null)
    val events: StateFlow<Event<UploadAvatarEvents>?> = mutableEvents.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    var cameraUri: Uri? = null
    private var selectedFileSource: FileSource? = null

    init {
        // The constructor value is stored only when no id is saved yet, so after the process is
        // restored, the saved id takes precedence; a null patientId is stored as well.
        if (!savedStateHandle.contains(KEY_PATIENT_ID)) {
            savedStateHandle[KEY_PATIENT_ID] = patientId
        }
    }

    fun uploadPhoto(uri: Uri, fileSource: FileSource) {
        selectedFileSource = fileSource
        // If the MIME type can't be resolved, the method returns with no event and no change to
        // loading.
        val mimeType = getApplication<Application>().contentResolver.getType(uri) ?: return
        viewModelScope.launch {
            val file =
                    FileUtils.uploadPhoto(
                            getApplication<Application>(),
                            uri,
                            fileSource,
                            // 30 MiB
                            31457280L,
                    ) {
                        mutableEvents.value = Event(UploadAvatarEvents.Error(it))
                    }
            // A null file ends the coroutine here without posting anything.
            if (file == null) {
                return@launch
            }
            postAvatarPhotoUseCase
                    .invoke(
                            AvatarPhotoUploadPayload(
                                    fileToUpload = file,
                                    mediaType = mimeType,
                                    patientId = savedStateHandle[KEY_PATIENT_ID],
                            )
                    )
                    .onStart { mutableLoading.value = true }
                    .onEach {
                        it.onSuccess {
                                    mutableEvents.value = Event(UploadAvatarEvents.PostingSuccess(it))
                                }
                                .onFailure { mutableEvents.value = Event(UploadAvatarEvents.Error(error = it)) }
                        mutableLoading.value = false
                        selectedFileSource = null
                    }
                    .launchIn(viewModelScope)
        }
    }

    companion object {
        private const val KEY_PATIENT_ID: String = "key_patient_id"
    }
}
