/*
 * Declares the dismiss callback, marked @Immutable so Compose treats listeners as stable.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Immutable

@Immutable
interface ConsultationProcessSectionListener {
    fun onDismiss()
}
