/*
 * Effect disposal result whose dispose does nothing, for an effect that needs no cleanup when it
 * leaves composition.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities

import androidx.compose.runtime.DisposableEffectResult

class SearchSpecialitiesPromoBlockSearchSpecialitiesPromoBlockModelItemLambdaLambdaInlinedOnDisposeClosure3x2x1 :
    DisposableEffectResult {
    override fun dispose() = Unit
}
