/*
 * Draws one section chip. Its selection is read from and written to the shared
 * ArticleSectionsState, so every chip in the row recomposes when one is tapped. The tap also
 * reports both the position and the section to the listener.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.domain.library.articles.ArticleSection
import ru.evlarex.dorretro.R

/**
 * One section of the sections row: a chip with the section's title. A tap selects it and opens
 * the section.
 */
@Composable
fun ArticleSectionItem(
    section: ArticleSection,
    state: NewestArticlesState,
    listener: SectionClickListener,
    modifier: Modifier = Modifier,
) {
    val sectionsState = state.sectionsState
    // indexOf gives the section's place in the state's list, or -1 when the list lacks it. That
    // place is what the chip compares with selectedIndex and what a tap stores.
    val position = sectionsState.sections.indexOf(section)
    // The when has no else branch, so a new ArticleSection entry must get its title here before
    // this compiles.
    val title = when (section) {
        ArticleSection.DISEASE -> R.string.articles_section_disease
        ArticleSection.SYMPTOMS -> R.string.articles_section_symptoms
        ArticleSection.ADVICES -> R.string.articles_section_advices
    }
    FilterChip(
        selected = sectionsState.selectedIndex == position,
        onClick = {
            sectionsState.selectedIndex = position
            listener.onSectionSelected(position)
            listener.onSectionClick(section)
        },
        label = { Text(text = stringResource(title), style = NpTheme.typography.body) },
        modifier = modifier.padding(horizontal = 4.dp),
    )
}
