/*
 * Wraps the paged list's retry as a plain () -> Unit callback, so a caller can re-attempt failed
 * page loads without holding the LazyPagingItems.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem

internal class SelectWorkplaceServiceScreenSelectWorkplaceServiceScreenClosure1x1x2x1(
    private val items: LazyPagingItems<SelectWorkplaceServiceItem>,
) : () -> Unit {

    override fun invoke() {
        items.retry()
    }
}
