/*
 * Forwards each finished edit of the full-name field to the view model's fullNameState as the
 * Editable itself. The before and during callbacks do nothing.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.text.Editable
import android.text.TextWatcher

/**
 * Listener for text changes in [PatientMainStepFragment]
 */
class PatientMainStepFragmentInitViewsLambdaInlinedDoAfterTextChangedClosure10x1(private val fragment: PatientMainStepFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on unchanged.
        fragment.viewModel.fullNameState.onEditableChanged(s)
    }
}
