/*
 * Supplies Throwable preview parameters; the sequence is empty, so count is always zero.
 */
package ru.dorretro.feature.appointment.screen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AppointmentErrorScreenProvider: PreviewParameterProvider<Throwable> {
    override val values: Sequence<Throwable>
        get() = sequenceOf()
    override val count: Int get() = values.count()
}
