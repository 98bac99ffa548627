package ru.evlarex.dorretro.presentation.appointment.attach

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.main.AppPrefsInteractor

/**
 * The view model of the document attach flow, as the Koin definition builds it: the flow that
 * the screen was opened with comes from the call's parameters.
 */
internal class AppointmentAttachViewModel(
    val savedStateHandle: SavedStateHandle,
    val attachInputFlow: AttachInputFlow,
    val appPrefsInteractor: AppPrefsInteractor,
) : ViewModel() {

    /** The uri the camera writes its photo to, kept until the camera's result comes back. */
    var cameraImageUri: Uri?
        get() = savedStateHandle["key_camera_image_uri"]
        set(value) {
            savedStateHandle["key_camera_image_uri"] = value
        }
}
