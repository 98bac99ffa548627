/*
 * Listener whose callbacks all do nothing, for callers needing no reaction.
 */
package ru.dorretro.core.ui.compose.component.sections.services

class NoOpServicesBlockListener : ServicesBlockListener {
    override fun onShown() = Unit

    override fun onServiceClick(service: ServiceUiModel) = Unit
}
