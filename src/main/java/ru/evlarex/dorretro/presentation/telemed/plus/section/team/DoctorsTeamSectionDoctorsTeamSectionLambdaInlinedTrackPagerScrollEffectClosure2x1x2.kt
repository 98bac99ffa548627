/*
 * Forwards each emitted value to the state's card selection as an Int.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import kotlinx.coroutines.flow.FlowCollector

internal class DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1x2<T>(private val state: DoctorsTeamState): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a Number: 2.7 becomes 2, and any other type throws ClassCastException.
        state.selectCard((value as Number).toInt())
    }
}
