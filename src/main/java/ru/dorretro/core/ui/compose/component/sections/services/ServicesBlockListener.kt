/*
 * Callbacks ServicesSection fires when shown and when a row is clicked.
 */
package ru.dorretro.core.ui.compose.component.sections.services

interface ServicesBlockListener {

    fun onShown()

    fun onServiceClick(service: ServiceUiModel)
}
