/*
 * Composable lambda that renders one city result as text of at most two lines, ending with an
 * ellipsis when longer. The first occurrence of the current query inside the town name is drawn
 * bold in the accent colour. The query is read from the shared state on every invocation, so the
 * highlight follows typing.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.analytics.models.nullIfBlank
import ru.evlarex.domain.common.model.CityResult
import ru.dorretro.core.compose.theme.NpTheme

internal class ChangeCityCountryScreenCitySearchItemClosure(private val city: CityResult, private val state: ChangeCityCountryStateImpl) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = buildAnnotatedString {
            // A null townSuggests becomes an empty string, so nothing is appended and indexOf of
            // any non-empty query finds no match.
            val townName = city.townSuggests ?: ""
            append(townName)
            val query = state.query.value.nullIfBlank()
            if (query != null) {
                // Highlight the first occurrence of the query in the city name
                val start = townName.indexOf(query)
                // indexOf is case-sensitive: with query "Mos" and town "Moscow", start is 0 and
                // the style covers indices 0 until 3, while the query "mos" gets no highlight.
                if (start != -1) {
                    addStyle(
                        style = SpanStyle(color = NpTheme.colors.accent, fontWeight = FontWeight.W700),
                        start = start,
                        end = query.length + start,
                    )
                }
            }
        }
        // The line height of 20 dp is converted to sp through the current density, so the rendered
        // spacing stays at 20 dp at any font scale.
        Text(
            text = title,
            modifier = Modifier.padding(top = 8.dp),
            color = NpTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = NpTheme.typography.body.copy(lineHeight = with(LocalDensity.current) { 20.dp.toSp() }),
        )
    }
}
