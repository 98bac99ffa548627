/*
 * Declares the observable state for a doctors section: a snapshot list of doctor models plus
 * listener callbacks.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

@Stable
interface TelemedDoctorsState : TelemedDoctorsListener {
    val doctors: SnapshotStateList<SubscriptionPromoDoctorUiModel>
}
