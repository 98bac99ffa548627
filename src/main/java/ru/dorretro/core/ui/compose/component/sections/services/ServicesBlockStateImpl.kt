/*
 * Holds services in a snapshot list so composables reading it recompose on change, and delegates
 * every listener call to the given listener. The init block fills the list through setServices,
 * the same path later updates use, and each call replaces the whole contents.
 */
package ru.dorretro.core.ui.compose.component.sections.services

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class ServicesBlockStateImpl(
    private val listener: ServicesBlockListener,
    initialServices: List<ServiceUiModel>,
) : ServicesBlockState, ServicesBlockListener by listener {

    private val servicesView: SnapshotStateList<ServiceUiModel> =
        mutableStateListOf()

    /**
     * Derived, so readers of isNotEmpty recompose only when emptiness flips, not on every list
     * edit.
     */
    private val hasServicesState: State<Boolean> = derivedStateOf {
        return@derivedStateOf services.isNotEmpty()
    }

    override val services: List<ServiceUiModel>
        get() = servicesView

    override val isNotEmpty: Boolean
        get() = hasServicesState.value

    init {
        setServices(initialServices)
    }

    fun setServices(services: List<ServiceUiModel>) {
        servicesView.apply {
            clear()
            addAll(services)
        }
    }
}
