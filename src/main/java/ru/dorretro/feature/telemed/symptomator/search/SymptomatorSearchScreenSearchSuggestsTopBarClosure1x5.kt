/*
 * Renders the selected symptom suggests as a full-width LazyColumn inside an animated-visibility
 * slot. The list has 16 dp side padding, 12 dp top padding, 4 dp bottom padding and 8 dp between
 * rows. Its items come from an AnswerRemovalPredicate that is built from searchState.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.utils.AnswerRemovalPredicate

internal class SymptomatorSearchScreenSearchSuggestsTopBarClosure1x5(
    val searchState: SearchSuggestsStateImpl,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
        val verticalArrangement = Arrangement.spacedBy(8.dp)
        val modifier = Modifier.testTag("SelectedSymptomSuggestsList").fillMaxWidth()
        // Keyed on searchState, so the builder is created again only when a different state object
        // is passed in.
        val content = remember(searchState) { AnswerRemovalPredicate(27, searchState) }
        LazyColumn(
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
        ) {
            // Applies the remembered builder to this LazyListScope, which declares the list's
            // items.
            content.invoke(this)
        }
    }

}
