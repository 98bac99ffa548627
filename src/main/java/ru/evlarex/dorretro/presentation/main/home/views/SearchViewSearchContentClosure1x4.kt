/*
 * Wraps a city and a callback into the composable body of an animated block. On each composition
 * it builds a remembered click handler from them, then renders SuggestToChooseCity across the full
 * width with a Sentry tag.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.data.db.telemed.chat.ChatLambdaHandler
import ru.evlarex.domain.common.model.CityResult

// Content of the animated search block: suggests choosing a city.
internal class SearchViewSearchContentClosure1x4(
    @JvmField val city: CityResult,
    @JvmField val content: Function2<*, *, *>,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on content and city, so recompositions reuse the same lambda instance, which is
        // rebuilt only when either of them changes.
        val onNavigateToSelectCity = remember(content, city) {
            val handler = ChatLambdaHandler(23, content, city)
            // Passes the Boolean from the suggestion straight on to the handler.
            val onClick: (Boolean) -> Unit = { declined -> handler(declined) }
            onClick
        }
        val sentryModifier = Modifier.sentryTag("SearchContent")
        val widthModifier = Modifier.fillMaxWidth()
        // The Sentry tag modifier comes first, and the full-width modifier is chained after it.
        SuggestToChooseCity(
            city,
            onNavigateToSelectCity,
            sentryModifier.then(widthModifier),
        )
    }
}
