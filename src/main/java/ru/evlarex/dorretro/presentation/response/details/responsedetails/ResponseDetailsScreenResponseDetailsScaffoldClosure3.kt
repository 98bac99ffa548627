package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ModifierNodeElement
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.compose.utils.plusPadding

internal class ResponseDetailsScreenResponseDetailsScaffoldClosure3(
    val listState: LazyListState,
    val response: ResponseUiModel,
    val startDestination: PatientStartDestination,
    val onItemClick: (ResponseModuleUiModel) -> Unit,
    val onAction: (String, EmrAttachmentUiModel?) -> Unit,
    val onRetry: (ResponseModuleUiModel) -> Unit,
    val onLike: (ResponseModuleUiModel) -> Unit,
    val onBack: () -> Unit,
    val onCommentClick: (ResponseModuleUiModel) -> Unit,
    val onCommentAction: (ResponseModuleUiModel, ResponseModuleUiModel.CommentsModule.CommentUiModel) -> Unit,
    val title: String,
    val onMenuClick: (String) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        contentPadding: PaddingValues,
        c: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (c.M(contentPadding)) 4 else 2)
        }
        // Skip the whole body only when contentPadding is unchanged and the composer allows
        // skipping.
        if ((dirty and 19) == 18 && c.j()) {
            c.F()
            return
        }
        // The bottom inset is added on top of the scaffold padding so the last list item is not
        // hidden.
        val paddings =
            contentPadding.plusPadding(
                bottom = bottomInsetPadding,
                c,
            )
        val modifier =
            androidx.compose.material3.c.g(
                SentryModifier.a("ResponseDetailsScaffold") as ModifierNodeElement<*>,
                WindowInsetsPadding_androidKt.a(SizeKt.c),
            )
        c.N(-1224400529)
        // The list content is remembered and rebuilt only when one of its inputs changes
        val invalid =
            c.M(response) or c.e(startDestination.ordinal) or c.M(onItemClick) or c.M(onAction) or
                c.M(onRetry) or c.M(onLike) or c.M(onBack) or c.M(onCommentClick) or
                c.M(onCommentAction) or c.M(title) or c.M(onMenuClick)
        var content = c.y()
        // Composer.Empty means nothing has been remembered yet, on first composition.
        if (invalid || content === Composer.Empty) {
            val newContent: LazyListScope.() -> Unit = {
                responseDetailsContent(
                    response,
                    startDestination,
                    onItemClick,
                    onAction,
                    onRetry,
                    onLike,
                    onBack,
                    onCommentClick,
                    onCommentAction,
                    title,
                    onMenuClick,
                )
            }
            // Stores the new lambda in the slot table so later recompositions reuse it while
            // inputs stay equal.
            c.q(newContent)
            content = newContent
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = content as LazyListScope.() -> Unit
        // Closes the group opened by N before the list is emitted, so group start and end stay
        // balanced.
        c.H()
        LazyDslKt.a(modifier, listState, paddings, false, null, null, null, false, null, listContent, c, 0, 504)
    }
}
