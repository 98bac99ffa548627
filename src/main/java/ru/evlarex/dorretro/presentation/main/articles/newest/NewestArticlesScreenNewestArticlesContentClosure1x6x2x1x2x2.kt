/*
 * Draws the badges on a quiz card. The first badge is drawn every time, with the quiz badge
 * background and 12 dp padding on every side. A second badge, with the finished-quiz background
 * and 8 dp horizontal and 12 dp vertical padding, is drawn only when preview.isFinished is true.
 * The RowScope argument is not used; the row places the badges in call order.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.domain.quiz.model.QuizPreview
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.NpImageCardDefaults

internal class NewestArticlesScreenNewestArticlesContentClosure1x6x2x1x2x2(
    val preview: QuizPreview
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        NpImageCardDefaults.Badge(
            Modifier
                .sentryTag("<anonymous>")
                .then(Modifier.padding(all = 12.dp)),
            containerColor = NpTheme.colors.quizBadgeBackground,
            contentColor = Color.Transparent,
            content = BadgeSecondLambda,
        )
        // An unfinished preview shows only the first badge, so the row holds one or two badges.
        if (preview.isFinished) {
            NpImageCardDefaults.Badge(
                Modifier
                    .sentryTag("<anonymous>")
                    .then(Modifier.padding(horizontal = 8.dp, vertical = 12.dp)),
                containerColor = NpTheme.colors.quizFinishedBadgeBackground,
                contentColor = Color.Transparent,
                content = BadgeFirstLambda,
            )
        }
    }
}
