/*
 * Invoking this callback tells the paging items to retry their failed loads.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.paging.compose.LazyPagingItems

internal class SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1x2x1(
    private val pagingItems: LazyPagingItems<*>
) : () -> Unit {
    override fun invoke() {
        pagingItems.retry()
    }
}
