package ru.evlarex.dorretro.presentation.patients.form

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData [Observer] for [PatientMainStepFragment].
 */
internal class PatientMainStepFragmentSamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit): Observer<Any?> {

    /**
     * Passes the emitted value straight through, including null, since the observer is typed Any?.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
