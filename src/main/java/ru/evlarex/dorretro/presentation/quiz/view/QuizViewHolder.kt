/*
 * Holds one quiz preview row and, when created, applies the margins from its Params to the row
 * root, so spacing is set per holder rather than in the layout.
 */
package ru.evlarex.dorretro.presentation.quiz.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemQuizPreviewBinding
import ru.evlarex.dorretro.presentation.quiz.QuizListListener

class QuizViewHolder(
    val params: Params,
    val binding: ItemQuizPreviewBinding,
    val listener: QuizListListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The cast needs the root to already have non-null margin-capable layout params, or it
        // throws; assigning them back makes the new margins take effect.
        val layout = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layout.setMargins(
            params.horizontalMargin,
            params.verticalMargin,
            params.horizontalMargin,
            params.verticalMargin,
        )
        binding.root.layoutParams = layout
    }

    data class Params(
        val firstItemExtraSpacing: Int,
        val verticalMargin: Int,
        val horizontalMargin: Int,
    )

    companion object {
        const val defaultIndex = 0
    }
}
