/*
 * Renders the comments header as a lazy-list item. It shows model.commentsCount with 16 dp padding
 * on top, start and end, and none at the bottom, so the next item sits directly below the header.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.CommentsTitleContent
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel

/**
 * Holds the whole ResponseUiModel, yet invoke reads only commentsCount from it.
 */
internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x2(
    private val model: ResponseUiModel,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CommentsTitleContent(
            commentsCount = model.commentsCount,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .padding(
                    top = 16.dp,
                    start = 16.dp,
                    end = 16.dp,
                ),
        )
    }
}
