/*
 * Renders the response itself as one lazy-list item. The ResponseUiModel, the start destination
 * and six callbacks are stored at construction and handed unchanged to ResponseDetails on each
 * composition.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetails
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

/**
 * Every field is captured when the item is declared, and invoke reads nothing else. A changed
 * model or callback therefore needs a new instance to show up.
 */
internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3x1x1x1(
    private val model: ResponseUiModel,
    private val startDestination: PatientStartDestination,
    private val onCommentsClick: (String) -> Unit,
    private val onLeaveComment: (String?, String) -> Unit,
    private val onDoctorClick: (String) -> Unit,
    private val onReplyClick: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onRate: (Int) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ResponseDetails(
            model = model,
            startDestination = startDestination,
            onCommentsClick = onCommentsClick,
            onLeaveComment = onLeaveComment,
            onDoctorClick = onDoctorClick,
            onReplyClick = onReplyClick,
            onRefresh = onRefresh,
            onRate = onRate,
            modifier = Modifier.sentryTag("<anonymous>"),
        )
    }
}
