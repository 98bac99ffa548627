/*
 * A suspending function object that asks the captured BringIntoViewRequester to scroll its
 * attached content into view.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because BringIntoViewRequester is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ExpressRatingVariantsScreenVariantCheckboxClosure3x1x1(
    private val bringIntoViewRequester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends, so it must run inside a coroutine.
        bringIntoViewRequester.bringIntoView()
    }
}
