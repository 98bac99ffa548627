/*
 * Turns one click into one action on the patient form, chosen by the integer action: 0 validates
 * and submits the patient, 1 and every unlisted value set whether the patient is the main one and
 * clear the error message, 2 clears the birthday field, and 3 navigates back. All state is read
 * from and written to the fragment's viewModel. On submit, isLoading is raised first. The create
 * or update use case is then chained to PatientFormSymptomatorShortViewModelSendFormDataClosure
 * and collected in viewModelScope, so the request outlives this listener.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.dorretro.core.ui.validators.DefaultTextToDateConverterImpl

/**
 * Обработчик события нажатия на элемент экрана
 *
 * @property fragment Текущий [PatientFormSymptomatorShortFragment]
 * @property action Флаг определяющий тип нажатой кнопки.
 */
class PatientFormClickListener(
    private val fragment: PatientFormSymptomatorShortFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Only a value of exactly false lets a submit start, so a null isLoading blocks it
                // and repeated clicks are ignored while a request runs; thanks to short-circuit
                // evaluation, validateForm is not even called while loading.
                if (viewModel.isLoading.value == false && viewModel.validateForm()) {
                    viewModel.isLoading.value = true
                    // A present patientId means an existing patient is edited through the update
                    // use case; without it a new patient is created.
                    val isEditPatient = viewModel.input.patientId != null
                    viewModel.run {
                        val fullName = fullNameState.text.value
                        // The selected index is used directly as a position in Gender.entries, so
                        // the picker order must match the enum order, and an index outside it
                        // throws IndexOutOfBoundsException.
                        val gender = Gender.entries[genderStateFlow.value.selectedIndex]
                        if (isEditPatient.not()) {
                            // A null flag is sent as false, because only true passes the
                            // comparison isMain == true.
                            val isMain: Boolean? = isPatientMain.value
                            val birthdayDate =
                                DefaultTextToDateConverterImpl().convert(birthdayState.text.value)
                            val appDate = AppDate(birthdayDate)
                            val displayPatientRequest = CreatePatientRequest(
                                isMainPatient = isMain == true,
                                fullName = fullName,
                                birthday = appDate,
                                phone = null,
                                gender = gender,
                                imageId = null
                            )
                            // This call is the value of the run block in the create case, and
                            // onEach below attaches to it, so both branches must return the same
                            // kind of flow.
                            createPatientUseCase(
                                requestValues = displayPatientRequest
                            )
                        } else {
                            val isMain: Boolean? = isPatientMain.value
                            val appDate = AppDate(
                                DefaultTextToDateConverterImpl().convert(
                                    birthdayState.text.value
                                )
                            )
                            val updatePatientRequest = UpdatePatientRequest(
                                fullName = fullName,
                                birthday = appDate,
                                patientId = requireNotNull(viewModel.input.patientId),
                                isMainPatient = isMain == true,
                                gender = gender,
                                phone = null,
                                imageId = null
                            )
                            updatePatientUseCase(
                                requestValues = updatePatientRequest
                            )
                        }
                    }.onEach(PatientFormSymptomatorShortViewModelSendFormDataClosure(viewModel))
                        .launchIn(viewModel.viewModelScope)
                }
            }
            1 -> {
                fragment.viewModel.apply {
                    // Action 1 sets the flag to false; the else branch sets it to true, and both
                    // clear mainErrorMessage.
                    isPatientMain.value = false
                    mainErrorMessage.value = ""
                }
            }
            2 -> fragment.viewModel.birthdayState.setText("")
            // popBackStack returns false when there is nothing to pop, and only then is the
            // hosting activity finished; if the fragment has no activity, nothing happens.
            3 -> if (!fragment.findNavController().popBackStack()) {
                fragment.activity?.finish()
            }
            else -> {
                // Reached for action 4 and any other value outside 0 to 3.
                fragment.viewModel.apply {
                    isPatientMain.value = true
                    mainErrorMessage.value = ""
                }
            }
        }
    }
}
