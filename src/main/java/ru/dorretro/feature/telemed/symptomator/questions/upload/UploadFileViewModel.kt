/*
 * Keeps the required integer limit, read once from saved state, and the Uri of a pending camera
 * photo, which UploadResultCallback reads after capture.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class UploadFileViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val limit: Int

    var photoUri : Uri? = null

    init {
        // A missing key fails here and a stored null fails below, so construction without a usable
        // limit always throws.
        if (!savedStateHandle.contains("limit")) {
            throw IllegalArgumentException("Required argument \"limit\" is missing and does not have an android:defaultValue")
        }
        limit = savedStateHandle.get<Int>("limit")
            ?: throw IllegalArgumentException("Argument \"limit\" of type integer does not support null values")
    }
}
