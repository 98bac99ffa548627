/*
 * Row-scoped label that shows the add-all booking string resource. The RowScope receiver lets it
 * serve as a Material3 button's content.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

val secondButtonLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.search_interest_details_add_all_book_button)
    )
}
