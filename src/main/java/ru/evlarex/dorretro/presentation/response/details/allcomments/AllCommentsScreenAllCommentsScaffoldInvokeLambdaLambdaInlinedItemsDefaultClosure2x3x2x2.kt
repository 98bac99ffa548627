package ru.evlarex.dorretro.presentation.response.details.allcomments

import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.CommentUiModel

/**
 * Items content type: the selector's value for the reply at the index.
 */
internal class AllCommentsScreenAllCommentsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure2x3x2x2(
    private val contentType: (CommentUiModel) -> Any?,
    private val items: List<CommentUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
