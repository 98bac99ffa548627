/*
 * Holds the doctors section state in a snapshot-backed list and forwards every listener call to
 * the given listener through delegation. The list is filled from the constructor argument in init,
 * and replaceDoctors swaps its contents later. Readers of doctors always get the same list
 * instance, so they see each change in place.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

@Stable
class TelemedDoctorsStateImpl(
    private val listener: TelemedDoctorsListener,
    initialDoctors: List<SubscriptionPromoDoctorUiModel>
) : TelemedDoctorsState, TelemedDoctorsListener by listener {
    private val derivedState: State<Any?> = derivedStateOf { doctors.isNotEmpty() }
    private val mutableDoctors = mutableStateListOf<SubscriptionPromoDoctorUiModel>()
    override val doctors: SnapshotStateList<SubscriptionPromoDoctorUiModel> = mutableDoctors

    init {
        replaceDoctors(initialDoctors)
    }

    /**
     * Clears and then re-adds, so the list ends up equal to the argument in the same order, with
     * duplicates kept; an empty argument leaves it empty.
     */
    fun replaceDoctors(doctors: List<SubscriptionPromoDoctorUiModel>) {
        mutableDoctors.clear()
        mutableDoctors.addAll(doctors)
    }
}
