/*
 * Data ServicesSection reads, plus the listener callbacks it forwards events to.
 */
package ru.dorretro.core.ui.compose.component.sections.services

import androidx.compose.runtime.Stable

@Stable
interface ServicesBlockState : ServicesBlockListener {
    val services: List<ServiceUiModel>

    val isNotEmpty: Boolean
}
