/*
 * Turns untyped callbacks into typed calls, picked by variant. Variant 0 recomposes a
 * DoctorItemView's content. Variants 1 to 4 cast both arguments and pass them to the view's
 * matching nullable listener. Any other variant reads a choose-service result Bundle and refreshes
 * the matching doctor row in the fragment's adapter. Every path returns Unit, and a wrong argument
 * type throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.BundleCompat
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.evlarex.dorretro.presentation.schedule.ChooseServiceBottomSheetResult

// The variant selects which callback this instance handles; the target is a DoctorItemView
// for variants 0..4 and a ClinicDoctorsFragment otherwise.
class DoctorItemActions(val variant: Int, val target: Any) : (Any?, Any?) -> Any {

    /**
     * The changed argument is ignored, and the instance is always variant 0.
     */
    constructor(view: DoctorItemView, changed: Int) : this(0, view)

    override fun invoke(first: Any?, second: Any?): Any {
        when (variant) {
            0 -> {
                // Only the first argument is used here, and the content is redrawn with fixed
                // changed flags of 1.
                val c = first as Composer
                (target as DoctorItemView).Content(c, updateChangedFlags(1))
            }
            1 -> {
                // Variants 1 to 4 do nothing when the view's listener is null.
                val it = first as Workplace
                val service = second as WorkplaceService
                (target as DoctorItemView).chooseServiceListenerOf?.invoke(it, service)
            }
            2 -> {
                val it = first as Workplace
                val slot = second as TimeSlot?
                (target as DoctorItemView).rtaListenerOf?.invoke(it, slot)
            }
            3 -> {
                val it = first as Workplace
                val last = second as Boolean
                (target as DoctorItemView).btnListenerOf?.invoke(it, last)
            }
            4 -> {
                val it = first as Workplace
                val phone = second as String
                (target as DoctorItemView).phoneListenerOf?.invoke(it, phone)
            }
            else -> {
                // If the Bundle has no parcelable under the key, the let block is skipped and
                // nothing is updated.
                val bundle = second as Bundle
                BundleCompat.getParcelable(
                    bundle,
                    "ChooseServiceBottomSheet_RESULT_KEY",
                    ChooseServiceBottomSheetResult::class.java
                )?.let {
                    // Reading the lazy value creates the adapter if it does not exist yet.
                    val searchResult = (target as ClinicDoctorsFragment).doctorsAdapterLazy.value
                    val oldService = it.service
                    // If no listed doctor has the result's doctorId, the index is -1 and the block
                    // returns without notifying.
                    val doctorIndex =
                        searchResult.differ.currentList.indexOfFirst { d -> d.id == it.doctorId }.takeIf { index -> index != -1 } ?: return@let
                    // Sends a payload so that only this row rebinds with the chosen workplace and
                    // service, without a full rebind.
                    searchResult.notifyItemChanged(
                        doctorIndex,
                        ClinicDoctorsAdapter.ClinicDoctorsPayload(it.doctorId, it.workplace, oldService)
                    )
                }
            }
        }
       return Unit
    }
}
