/*
 * Implemented by the hosting activity: updatePreview takes an optional service id, a patient id
 * and a type, onBack leaves the screen, and previewState emits Events.
 */
package ru.evlarex.dorretro.presentation.recommendation

import androidx.lifecycle.LiveData
import ru.evlarex.domain.Event

interface TypeRecommendationsPreviewContract {
    fun updatePreview(
        appointmentServiceId: Int?,
        patientId: Int,
        type: String,
    )

    fun onBack()

    val previewState: LiveData<Event<Unit>>
}
