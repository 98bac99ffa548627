/*
 * Fills a lazy list with the clinic-choice content, chosen by the Boolean inside a content UI
 * state. When that value is true, it adds a header item built from the title and then one row per
 * paged clinic, each drawn by the ChooseClinicScreenChooseClinicScreenClosure1x1x1x1x3 closure,
 * which receives the click callback. When it is false, it adds a single centred placeholder text
 * instead.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.R

class ChooseClinicListContent(
    private val uiState: UiState<Boolean>,
    private val items: LazyPagingItems<Clinic>,
    private val title: String,
    private val onItemClick: (Clinic) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Callers must pass a UiState.Content here, because for any other state the cast throws
        // before anything is added.
        if ((uiState as UiState.Content).data) {
            val header = ChooseClinicScreenChooseClinicScreenClosure1x1x1x1x1(title)
            scope.item(
                key = "header",
                content = { header(this) }
            )
            val row = ChooseClinicScreenChooseClinicScreenClosure1x1x1x1x3(items, onItemClick)
            // A clinic without an id is keyed by its own hash.
            scope.items(
                count = items.itemCount,
                key = items.itemKey { it.id ?: it.hashCode() },
                itemContent = { index -> row(this, index) }
            )
        } else {
            // This placeholder has its own key and content type, so Compose never reuses it as a
            // clinic row.
            scope.item(
                key = "empty item",
                contentType = "empty"
            ) {
                // fillParentMaxWidth makes the box as wide as the list, so the text is centred
                // across the whole width.
                Box(
                    modifier = Modifier.fillParentMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.get_service_empty_stub),
                        color = NpTheme.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = NpTheme.typography.body
                    )
                }
            }
        }
    }
}
