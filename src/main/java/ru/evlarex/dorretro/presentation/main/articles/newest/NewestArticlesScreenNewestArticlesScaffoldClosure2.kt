/*
 * Chooses the scaffold body from one UiState value: a full-screen loader, the article content with
 * all four listeners, or an error view with the retry action. Crossfade fades between these
 * branches whenever uiState becomes a different value.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/* Body slot of the newest articles scaffold: crossfades between loading, content and error. */
internal class NewestArticlesScreenNewestArticlesScaffoldClosure2(
    private val uiState: UiState<NewestArticlesState>,
    private val sectionClickListener: SectionClickListener,
    private val rubricsListener: RubricsListener,
    private val popularSectionListener: PopularArticleSectionListener,
    private val groupQuizListener: GroupQuizListener,
    private val onRetry: Function0<Unit>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        val modifier = Modifier.sentryTag("NewestArticlesScaffold")
        // The lambda branches on its own state argument, not on uiState, so the outgoing branch
        // keeps drawing its old content while it fades out. Loading and Error apply contentPadding
        // as a padding modifier, while Content receives it as an argument.
        Crossfade(targetState = uiState, modifier = modifier, label = "UiState Crossfade") { state ->
            // Loading is compared by equality while Content and Error are matched by type.
            when (state) {
                // Each branch builds its own Sentry-tagged modifier; the modifier created above is
                // applied only to the Crossfade itself.
                UiState.Loading -> showFullScreenLoadingWithModifier(
                    Modifier.sentryTag("NewestArticlesScaffold"),
                    Modifier.padding(contentPadding),
                )
                is UiState.Content -> NewestArticlesContent(
                    state.data,
                    sectionClickListener,
                    rubricsListener,
                    popularSectionListener,
                    groupQuizListener,
                    contentPadding,
                    Modifier.sentryTag("NewestArticlesScaffold"),
                )
                is UiState.Error -> UniversalErrorHandler(
                    state.throwable,
                    Modifier.sentryTag("NewestArticlesScaffold").then(Modifier.padding(contentPadding)),
                    onRetry,
                    null,
                )
            }
        }
    }
}
