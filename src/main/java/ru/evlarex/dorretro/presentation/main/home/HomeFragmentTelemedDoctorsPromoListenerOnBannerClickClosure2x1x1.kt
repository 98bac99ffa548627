/*
 * Defines a suspend block over CoroutineScope, in the shape launch takes, that throws
 * NullPointerException as soon as it is invoked.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentTelemedDoctorsPromoListenerOnBannerClickClosure2x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
