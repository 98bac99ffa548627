/*
 * Keeps the variant list in a SnapshotStateList and derives isValid from it. Every listener call
 * is forwarded to the listener passed in. isSubmitting is backed by a public MutableState that
 * callers set directly.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
class ExpressRatingVariantsStateImpl(
    listener: ExpressRatingVariantsUiListener,
    initialVariants: List<ConversationRatingVariantUiModel>,
) : ExpressRatingVariantsState, ExpressRatingVariantsUiListener by listener {

    override val variants = SnapshotStateList<ConversationRatingVariantUiModel>()

    val isSubmittingState: MutableState<Boolean> = mutableStateOf(false)
    override val isSubmitting: Boolean
        get() = isSubmittingState.value

    /**
     * The result is valid when at least one variant is checked or has a comment, and every checked
     * commented variant has a non-empty comment. For example, one checked CheckBoxWithComment with
     * empty text fails, the same variant with text passes, and an unchecked one with text also
     * passes.
     */
    private val isValidState: State<Boolean> = derivedStateOf {
        val noSelectedVariants = variants.all {
            when (it) {
                is ConversationRatingVariantUiModel.CheckBox -> !it.checked.value
                is ConversationRatingVariantUiModel.CheckBoxWithComment ->
                    !it.checked.value && it.comment.value.isEmpty()
            }
        }
        val allCommentsFilled = variants.all {
            when (it) {
                is ConversationRatingVariantUiModel.CheckBox -> true
                is ConversationRatingVariantUiModel.CheckBoxWithComment ->
                    !it.checked.value || it.comment.value.isNotEmpty()
            }
        }

        !noSelectedVariants && allCommentsFilled
    }
    override val isValid: Boolean
        get() = isValidState.value

    init {
        variants.clear()
        variants.addAll(initialVariants)
    }
}
