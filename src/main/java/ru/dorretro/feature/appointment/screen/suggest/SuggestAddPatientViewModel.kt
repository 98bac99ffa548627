/*
 * Holds the state for the suggest-add-patient screen as Compose mutable state, which the route
 * reads directly. The full name is built once from the contact payload. onAddClick builds a
 * CreatePatientRequest and collects the use case's flow. Each emitted result clears loading and
 * posts either a result event, which closes the screen, or an error event, which shows in the
 * snackbar.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.appointments.model.PatientContactsPayload
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.CreatePatientUseCase
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.model.UiEvent
import timber.log.Timber

internal class SuggestAddPatientViewModel(
    private val payload: PatientContactsPayload,
    private val createPatientUseCase: CreatePatientUseCase,
) : ViewModel() {

    /**
     * Parts that are null or blank are dropped, so no double spaces appear. For example, "Ivanov",
     * "Ivan" and null give "Ivanov Ivan", and if all three are blank the result is an empty
     * string.
     */
    val fullName: String = listOf(payload.lastName, payload.firstName, payload.secondName)
        .filter { name -> !name.isNullOrBlank() }
        .joinToString(separator = " ")

    val isLoading = mutableStateOf(false)
    val errorEvent = mutableStateOf<UiEvent<Throwable>?>(null)
    val resultEvent = mutableStateOf<UiEvent<Unit>?>(null)

    fun onAddClick() {
        // This guard ignores repeated taps while a request is in flight.
        if (isLoading.value) return
        viewModelScope.launch {
            isLoading.value = true
            val birthday: AppDate? = payload.birthday
            // Phone is reduced to its digits before sending; birthday and sex go through unchanged.
            val phone = digitsOnly(payload.phone)
            val gender: Gender? = payload.gender
            // The patient is always sent as a non-main patient with no image.
            val request = CreatePatientRequest(
                isMainPatient = false,
                fullName = fullName,
                birthday = birthday,
                phone = phone,
                gender = gender,
                imageId = null,
            )
            // Loading is cleared on every emitted result, success or failure, before the result is
            // dispatched.
            createPatientUseCase(request)
                .collect { result ->
                    isLoading.value = false
                    result.onSuccess {
                        resultEvent.value = UiEvent(Unit)
                    }
                    result.exceptionOrNull()?.let { throwable ->
                        Timber.d(throwable)
                        if (throwable is ValidationException) {
                            // a validation error finishes the flow like a successful result
                            resultEvent.value = UiEvent(Unit)
                        } else {
                            // Any failure other than ValidationException is sent to the snackbar,
                            // and the screen stays open.
                            errorEvent.value = UiEvent(throwable)
                        }
                    }
                }
        }
    }
}
