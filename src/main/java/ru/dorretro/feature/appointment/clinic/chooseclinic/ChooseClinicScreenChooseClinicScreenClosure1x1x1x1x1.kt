package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Header item content for the list; it holds only the title it draws.
 */
internal class ChooseClinicScreenChooseClinicScreenClosure1x1x1x1x1(
    private val title: String,
) {
    // Called from the item's content lambda with its scope (a LazyItemScope extension function
    // type cannot be a supertype).
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ChooseClinicHeader(title)
    }
}
