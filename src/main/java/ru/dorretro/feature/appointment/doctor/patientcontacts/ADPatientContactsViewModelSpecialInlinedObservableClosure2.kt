/*
 * Boolean delegate for the open-event flag. It copies each assigned value into the saved-state
 * handle under KEY_IS_OPEN_EVENT_LOGGED after the change.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ADPatientContactsViewModelSpecialInlinedObservableClosure2(
    defaultValue: Boolean,
    private val viewModel: ADPatientContactsViewModel,
) : ObservableProperty<Boolean>(defaultValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        viewModel.savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] = newValue
    }
}
