package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

/**
 * Same as the first badge, but with a different string resource.
 */
internal object BadgeSecondLambda : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(BadgeBox: BoxScope) {
        // Only the text and modifier are given; every other text parameter keeps its default.
        Text(
            stringResource(R.string.articles_badge_popular),
            Modifier.sentryTag("<anonymous>"),
        )
    }
}
