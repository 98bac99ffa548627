/*
 * Backs a Boolean delegated property that writes each assigned value into the SavedStateHandle
 * under one fixed key. The initial value is only held in memory and reaches saved state after the
 * first assignment.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectClinicServiceViewModelSpecialInlinedObservableClosure(
    initialValue: Boolean,
    private val savedStateHandle: SavedStateHandle,
) : ObservableProperty<Boolean>(initialValue) {

    companion object {
        private const val KEY_IS_OPEN_EVENT_LOGGED = "KEY_IS_OPEN_EVENT_LOGGED"
    }

    // Mirrors every change of the flag into the saved state
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        savedStateHandle[KEY_IS_OPEN_EVENT_LOGGED] = newValue
    }
}
