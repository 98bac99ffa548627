/*
 * Composable lazy-row item that draws AllDoctorsCard from the state's doctorsCount and type and
 * wires its click to a remembered invoker.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker

internal class OnlineDoctorsSectionDoctorLazyRowClosure1x1x4(
    private val state: OnlineDoctorsState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val doctorsCount = state.doctorsCount
        val type = state.type
        // Keyed on state, so one ApologizeInvoker is kept across recompositions and rebuilt only
        // when a different state instance arrives.
        val onCardClick = remember(state) { ApologizeInvoker(7, state) }
        AllDoctorsCard(
            count = doctorsCount,
            type = type,
            onClick = { onCardClick() },
        )
    }
}
