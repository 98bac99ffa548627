/*
 * Property delegate for the last request type. After every assignment it writes the new value into
 * the saved-state handle under KEY_LAST_REQUEST_TYPE, so the value can be restored from saved
 * state.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ADPatientContactsViewModelSpecialInlinedObservableClosure(
    defaultValue: LastRequestType,
    private val viewModel: ADPatientContactsViewModel,
) : ObservableProperty<LastRequestType>(defaultValue) {

    override fun afterChange(property: KProperty<*>, oldValue: LastRequestType, newValue: LastRequestType) {
        viewModel.savedStateHandle[KEY_LAST_REQUEST_TYPE] = newValue
    }
}
