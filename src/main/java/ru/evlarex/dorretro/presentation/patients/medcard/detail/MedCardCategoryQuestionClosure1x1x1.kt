/*
 * Builds a suspend lambda that asks the given BringIntoViewRequester to scroll its target into
 * view.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.relocation.BringIntoViewRequester

@Suppress("FunctionName")
internal inline fun MedCardCategoryQuestionClosure1x1x1(
    requester: BringIntoViewRequester,
) = suspend {

    requester.bringIntoView()
}
