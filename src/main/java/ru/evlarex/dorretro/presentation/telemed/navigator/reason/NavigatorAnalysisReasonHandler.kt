/*
 * Handles a fragment result by opening the patient-selection bottom sheet, with input built by the
 * view model, when the bundle's "key_show_patient_form" flag is true. A missing key reads as
 * false, so nothing opens then.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.reason

import android.os.Bundle
import ru.evlarex.dorretro.presentation.telemed.navigator.patient.SelectPatientBottomSheet

internal class NavigatorAnalysisReasonHandler(
    private val target: NavigatorAnalysisReasonFragment,
) {
 
    operator fun invoke(resultKey: String, bundle: Bundle) {
        val showPatientForm = bundle.getBoolean("key_show_patient_form")
        if (showPatientForm) {
            target.apply {
                val inputModel = viewModel.createNavigatorSelectInput()
                val bottomSheetDialogFragment = SelectPatientBottomSheet.newInstance(inputModel)
                // Only one patient picker at a time
                if (childFragmentManager.findFragmentByTag("SelectPatientBottomSheet") == null) {
                    // showNow commits synchronously, so a result arriving right after already
                    // finds the tag and is skipped.
                    bottomSheetDialogFragment.showNow(childFragmentManager, "SelectPatientBottomSheet")
                }
            }
        }
    }
}
