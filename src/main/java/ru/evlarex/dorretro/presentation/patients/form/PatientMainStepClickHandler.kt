/*
 * Handles clicks on the patient main step screen, choosing one action by the branch index fixed at
 * construction: open avatar selection, go back, clear the birthday, submit the form, or set the
 * patient type.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.dorretro.core.ui.extensions.navigateSafely

class PatientMainStepClickHandler(
    private val fragment: PatientMainStepFragment,
    private val branch: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            // Passes the patient id read from saved state, null if absent, and the id of the
            // avatar the view model currently holds, null if none.
            0 ->
                fragment.findNavController().navigateSafely(
                    PatientMainStepFragmentDirections.ActionPatientMainStepToChangeAvatar(
                        input =
                            ChangeAvatarInput.PatientForm(
                                patientId = fragment.viewModel.savedStateHandle.get("key_patient_id"),
                                selectedAvatarId = fragment.viewModel.avatar?.id,
                            ),
                    ),
                )
            1 -> {
                val popped = fragment.findNavController().popBackStack()
                // popBackStack returns false when there is nothing to pop, and then the whole
                // activity is finished instead.
                if (!popped) {
                    fragment.activity?.finish()
                }
            }
            2 -> fragment.viewModel.birthdayState.setText("")
            // Indices 3 and 4 do the same submit; any index not listed, negatives included,
            // reaches the else branch.
            3 -> fragment.viewModel.sendFormData()
            4 -> fragment.viewModel.sendFormData()
            5 -> {
                // Branch 5 picks the user themself and any other branch a relative; either clears
                // the patient type error.
                fragment.viewModel.patientType.postValue(true)
                fragment.viewModel.patientTypeError.postValue("")
            }
            else -> {
                fragment.viewModel.patientType.postValue(false)
                fragment.viewModel.patientTypeError.postValue("")
            }
        }
    }
}
