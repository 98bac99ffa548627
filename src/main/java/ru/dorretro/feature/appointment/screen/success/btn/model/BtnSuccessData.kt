/*
 * The read-only contract the button success screen reads; @Stable promises Compose that changes to
 * these properties are observable.
 */
package ru.dorretro.feature.appointment.screen.success.btn.model

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.UiEvent

@Stable
interface BtnSuccessData {
    val title: String?
    val note: String?
    val count: Int?
    val isInfoEmpty: Boolean
    val isOnlineConsultation: Boolean
    val event: UiEvent<Unit>?
}
