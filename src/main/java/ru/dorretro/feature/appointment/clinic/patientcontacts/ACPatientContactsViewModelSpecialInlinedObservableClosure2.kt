/*
 * Boolean property delegate that writes every assignment into savedStateHandle under
 * KEY_IS_OPEN_EVENT_LOGGED. The initial value given to the constructor is not stored by this
 * class.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ACPatientContactsViewModelSpecialInlinedObservableClosure2(
    initialValue: Boolean,
    private val viewModel: ACPatientContactsViewModel
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        viewModel.savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] = newValue
    }
}
