/*
 * Renders one nested service chip for the chip row and reports taps on it to the listener. The
 * service is looked up by index in the list it was built with.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.services.model.NestedService
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Content of a single nested service chip in the services row.
 */
class TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedItemsDefaultClosure12x4x3x4(
    private val services: List<NestedService>,
    private val listener: TotalModelListener
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index stays in range only while this list is the same one whose size set the row's
        // item count.
        val service = services[index]

        // Border and background use the shared shape. The clip comes before clickable so the
        // ripple stays inside the rounded corners, and the padding comes last so it is part of the
        // tap area. Long names stay on one line and end in an ellipsis.
        Text(
            text = service.name,
            modifier = Modifier
                .border(1.dp, NpTheme.colors.strokeComponent, cornerShape)
                .background(NpTheme.colors.backgroundSearchComponent, cornerShape)
                .clip(cornerShape)
                .clickable { listener.onServiceClick(service) }
                .padding(16.dp, 12.dp),
            color = NpTheme.colors.foregroundPrimary,
            style = NpTheme.typography.paragraphSecondary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
