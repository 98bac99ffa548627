/*
 * Property delegate for LastRequestType that writes each assigned value into the view model's
 * savedStateHandle under KEY_LAST_REQUEST_TYPE.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ACPatientContactsViewModelSpecialInlinedObservableClosure(
    initialValue: LastRequestType,
    private val viewModel: ACPatientContactsViewModel
) : ObservableProperty<LastRequestType>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: LastRequestType,
        newValue: LastRequestType
    ) {
        // This runs after every assignment, including one that repeats the old value, but the
        // constructor's initial value is never written.
        viewModel.savedStateHandle[KEY_LAST_REQUEST_TYPE] = newValue
    }
}
