/*
 * Builds the edit screen state from an existing Response. It chooses a doctor or clinic header,
 * restores service and rating from the SavedStateHandle, and nests the response editor state.
 * submitEnabled depends on the rating, the first-response flag and response validity. isLoading
 * reads the loading flag shared with the caller.
 */
package ru.dorretro.feature.feedback.edit.edit.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.response.clinicordoctor.model.Response
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.feedback.R

@OptIn(SavedStateHandleSaveableApi::class)
internal class DefaultEditFeedbackState(
    handle: SavedStateHandle,
    validator: Map<Validator, String>,
    initialNewText: String?,
    val initialResponse: Response,
    limitLength: Int?,
    private val logServiceDelete: () -> Unit,
    logResponseChange: (String) -> Unit,
    loadingState: MutableState<Boolean>,
) : EditFeedbackState {
    override val entity = with(initialResponse) {
        when {
            // A doctor header is used when either a doctor object or a non-blank source doctor
            // name exists. Otherwise a clinic header is built, and its name is empty when both
            // clinic and sourceClinicName are null.
            doctor != null || sourceDoctorName.isNullOrBlank() == false -> {
                EditFeedbackEntity.Doctor(
                    imageUrl = doctor?.photo,
                    name = (doctor?.name ?: sourceDoctorName).orEmpty(),
                    gender = doctor?.gender,
                )
            }
            else -> {
                EditFeedbackEntity.Clinic(
                    imageUrl = clinic?.photo,
                    name = (clinic?.name ?: sourceClinicName).orEmpty(),
                    address = clinic?.address,
                )
            }
        }
    }
    override var service by handle.saveable {
        mutableStateOf<IdWithName?>(initialResponse.service)
    }
    /**
     * Formatted once at construction and not saved.
     */
    override val dateText = DateTimeFormatUtils.formatDate(initialResponse.publishedAt)
    /**
     * The review's own rating to begin with; zero means no rating chosen; submitEnabled treats it as unset.
     */
    override var rating by handle.saveable {
        mutableStateOf(initialResponse.rating ?: 0)
    }
    override val responseState = DefaultEditFeedbackResponseState(
        handle = handle,
        validator = validator,
        initialNewText = initialNewText,
        initialResponse = initialResponse.text.orEmpty(),
        firstResponse = initialResponse.appointmentId == null,
        limit = limitLength,
        logResponseChange = logResponseChange,
    )
    override var event by mutableStateOf<UiEvent<UiText>?>(null)
    override val submitEnabled by derivedStateOf {
        // && binds before ||. Example: a first response with rating 4 and invalid text is enabled.
        // A non-first response with rating 5 and invalid text is disabled.
        responseState.isFirstResponse() && rating != 0 || responseState.valid
    }
    /**
     * Delegates to the caller's MutableState, so each read sees its current value.
     */
    override val isLoading by loadingState

    override fun clearService() {
        service = null
        logServiceDelete.invoke()
    }

    override fun appendResponse() {
        with(responseState) {
            // Assigns response directly rather than through setResponse, so no change is logged
            // and text is not cleared. Example: "Good" plus draft "Fast" gives "Good\nFast"; a
            // blank response gives just "Fast".
            response = "$responseRaw${
                if (responseRaw.isNotBlank()) "\n" else ""
            }$newTextRaw"
        }
        event = UiEvent(
            UiText.StringResource(R.string.response_form_insert_appwants_text),
        )
        // Clears the draft after merging so the same text cannot be appended twice.
        clearNewText()
    }

    override fun clearNewText() {
        responseState.newText = null
    }
}
