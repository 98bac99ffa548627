/*
 * Routes clicks on the patient main-info form to actions chosen by an integer code given at
 * construction, so each control gets its own listener instance. Each code acts on the fragment's
 * view model or navigation controller: going back, submitting, clearing the birthday, setting
 * whether the patient is the main one, or opening avatar selection. Submitting builds a create
 * request or an update request, depending on whether a patient id is in saved state. Each value
 * emitted by that request is handed to a closure collected in the view model's scope.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.validators.DefaultTextToDateConverterImpl

class PatientFormMainInfoClickListener(
    private val fragment: PatientFormMainInfoFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            TOP_NAVIGATION_BACK_CLICKED -> {
                with(fragment.findNavController()) {
                    // popBackStack returns false when there is nothing to pop, for example when
                    // this form is the start destination, so the hosting activity is finished
                    // instead.
                    if (!this.popBackStack()) {
                        fragment.activity?.finish()
                    }
                }
            }

            CONTINUE_BUTTON_CLICKED -> {
                with(fragment.viewModel) {
                    // A null isLoading also blocks submission. Setting it to true at once keeps
                    // repeated taps from sending a second request while the first one runs.
                    if (isLoading.value == false && validate()) {
                        isLoading.value = true
                        val patientId = state.get<Int>("key_patient_id")
                        val fullName = fullNameState.text.value
                        // The selected spinner index is used as the Gender ordinal, so the spinner
                        // items must follow the order of Gender.entries; index 1 picks the second
                        // entry.
                        val gender = Gender.entries[genderSpinnerState.value.selectedIndex]
                        // A new patient is created when no id was passed, otherwise the existing one is updated
                        val savedPatientInput = if (patientId == null) {
                            // isPatientMain must already hold a value before submitting, because
                            // of the non-null assertion. The birthday text is parsed by
                            // DefaultTextToDateConverterImpl, and imageId stays null when no
                            // avatar was chosen.
                            createPatient(
                                CreatePatientRequest(
                                    isPatientMain.value!!,
                                    fullName,
                                    AppDate(DefaultTextToDateConverterImpl().convert(birthdayState.text.value)),
                                    null,
                                    gender,
                                    imageId = avatar?.id
                                )
                            )
                        } else {
                            updatePatient(
                                UpdatePatientRequest(
                                    patientId,
                                    isPatientMain.value!!,
                                    fullName,
                                    AppDate(DefaultTextToDateConverterImpl().convert(birthdayState.text.value)),
                                    null,
                                    gender,
                                    imageId = avatar?.id
                                )
                            )
                        }
                        // launchIn ties collection to viewModelScope, so it is cancelled when the
                        // view model is cleared, not when the fragment's view is destroyed.
                        savedPatientInput.onEach(PatientFormMainInfoViewModelSendFormDataClosure(this))
                            .launchIn(this.viewModelScope)
                    }
                }
            }

            SET_BIRTHDAY_NULL -> fragment.viewModel.birthdayState.setText("")
            SET_IS_PATIENT_MAIN_FALSE -> {
                with(fragment.viewModel) {
                    isPatientMain.value = false
                    nameErrorMessage.value = ""
                }
            }

            NAVIGATE_TO_CHANGE_AVATAR -> {
                // The navigation input carries the patient id, which is null while creating a
                // patient, and the id of the currently selected avatar.
                val patientInput = ChangeAvatarInput.PatientForm(
                    patientId = fragment.viewModel.state.get<Int>("key_patient_id"),
                    selectedAvatarId = fragment.viewModel.avatar?.id
                )
                fragment.findNavController().navigateSafely(
                    PatientFormMainInfoFragmentDirections
                        .actionPatientFormMainToChangeAvatar(patientInput)
                )
            }

            else -> {
                // Runs for SET_IS_PATIENT_MAIN_TRUE and also for any code not matched above.
                with(fragment.viewModel) {
                    isPatientMain.value = true
                    nameErrorMessage.value = ""
                }
            }
        }
    }

    companion object {
        const val NAVIGATE_TO_CHANGE_AVATAR: Int = 0
        const val CONTINUE_BUTTON_CLICKED: Int = 1
        const val SET_IS_PATIENT_MAIN_FALSE: Int = 2
        const val SET_BIRTHDAY_NULL: Int = 3
        const val TOP_NAVIGATION_BACK_CLICKED: Int = 4
        const val SET_IS_PATIENT_MAIN_TRUE: Int = 5
    }
}
