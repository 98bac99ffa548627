/*
 * Defines two preview lambdas that draw TotalModelItem with fixed sample data and a no-op
 * listener. The first passes a count of 53 and a true flag; the second goes through a private
 * composable that passes 0 and false.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.TotalModel

internal val totalModelItemPreview: @Composable () -> Unit = {
    TotalModelItem(
        TotalModel(emptyList<Any>(), 53, true, null, SourceType.DOCTORS),
        FakeTotalModelDataProvider.listener,
    )
}

internal val totalModelItemEmptyPreview: @Composable () -> Unit = {
    TotalModelItemEmptyPreview()
}

/** The empty state: nothing found, no services and no prices chart. */
@Composable
private fun TotalModelItemEmptyPreview() {
    TotalModelItem(
        TotalModel(emptyList<Any>(), 0, false, null, SourceType.DOCTORS),
        FakeTotalModelDataProvider.listener,
    )
}
