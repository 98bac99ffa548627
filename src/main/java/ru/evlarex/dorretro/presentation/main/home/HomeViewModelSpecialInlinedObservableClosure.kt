package ru.evlarex.dorretro.presentation.main.home

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Backs HomeViewModel.isFirstOpenEvent: each new value is written to the saved state under
 * "KEY_IS_FIRST_OPEN_EVENT", so it survives process death.
 */
class HomeViewModelSpecialInlinedObservableClosure(
    initialValue: Boolean,
    private val savedStateHandle: SavedStateHandle,
) : ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        savedStateHandle["KEY_IS_FIRST_OPEN_EVENT"] = newValue
    }
}
