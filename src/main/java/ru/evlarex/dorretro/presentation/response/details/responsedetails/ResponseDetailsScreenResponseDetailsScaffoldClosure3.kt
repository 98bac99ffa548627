/*
 * Supplies the body of the response details scaffold. It takes the scaffold's content padding,
 * adds the bottom padding on top, and lays out a LazyColumn that scrolls with the given listState.
 * The rows come from responseDetailsContent, which receives the response, the start destination,
 * the user avatar and every click callback held by this class. The content lambda is remembered
 * against those inputs, so the list scope is rebuilt only when one of them changes.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.compose.utils.plusPadding

/**
 * Each constructor value is passed straight through: listState to the LazyColumn, and all the
 * others to responseDetailsContent.
 */
internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3(
    val listState: LazyListState,
    val response: ResponseUiModel,
    val startDestination: PatientStartDestination,
    val onStatusClick: (ResponseUiModel) -> Unit,
    val onAuthorClick: (Int?, ResponderType) -> Unit,
    val onDoctorClick: (Int?) -> Unit,
    val onClinicClick: (Int?) -> Unit,
    val onLikeClick: () -> Unit,
    val onEditResponseClick: (ResponseUiModel) -> Unit,
    val onLeaveCommentClick: (Int?, String?) -> Unit,
    val userAvatar: String,
    val onShowMoreRepliesClick: (Int?) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The bottom padding is added on top of the scaffold padding so the last list item is not
        // hidden.
        val paddings = contentPadding plusPadding ContentBottomPadding
        // The Sentry tag is applied first. imePadding then shrinks the list by the on-screen
        // keyboard's height, so content near the bottom stays visible while typing.
        val modifier = Modifier.sentryTag("ResponseDetailsScaffold").then(Modifier.fillMaxSize().imePadding())
        // The list content is remembered and rebuilt only when one of its inputs changes
        val listContent: LazyListScope.() -> Unit = remember(
            response, startDestination, onStatusClick, onAuthorClick, onDoctorClick, onClinicClick, onLikeClick,
            onEditResponseClick, onLeaveCommentClick, userAvatar, onShowMoreRepliesClick,
        ) {
            {
                responseDetailsContent(
                    response,
                    startDestination,
                    onStatusClick,
                    onAuthorClick,
                    onDoctorClick,
                    onClinicClick,
                    onLikeClick,
                    onEditResponseClick,
                    onLeaveCommentClick,
                    userAvatar,
                    onShowMoreRepliesClick,
                )
            }
        }
        // listState goes to the LazyColumn directly and is not a key of the remember above, so a
        // new list state does not rebuild the content lambda.
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = paddings,
            content = listContent,
        )
    }
}
