/*
 * Feeds paged quiz previews into a RecyclerView and fills each row from them. The DiffUtil
 * callback lets paging match rows by id and then by full equality. Each new holder gets margins
 * built from dimension resources. Binding sets the margins, passes the click to the listener with
 * the preview and its position, marks finished quizzes, and loads the image. modelsAt gives the
 * image of each row to a preloader.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.quiz.model.QuizPreview
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.coil.ListPreloader
import ru.evlarex.dorretro.databinding.ItemQuizPreviewBinding
import ru.evlarex.dorretro.presentation.main.Utils
import ru.evlarex.dorretro.presentation.quiz.view.QuizViewHolder
import ru.dorretro.core.ui.extensions.loadImage

class QuizPagedListAdapter(
    private val listener: QuizListListener,
) : PagingDataAdapter<QuizPreview, QuizViewHolder>(
    object : DiffUtil.ItemCallback<QuizPreview>() {
        /**
         * Rows with matching ids count as the same item, so a preview whose fields change is
         * redrawn in place instead of removed and inserted again.
         */
        override fun areItemsTheSame(
            oldItem: QuizPreview,
            newItem: QuizPreview
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Runs only after the ids matched; it relies on QuizPreview equality to decide whether the
         * row must be bound again.
         */
        override fun areContentsTheSame(
            oldItem: QuizPreview,
            newItem: QuizPreview
        ): Boolean {
            return oldItem == newItem
        }
    }
), ListPreloader.PreloadModelProvider {
    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        // getItem gives null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        val preview = getItem(position) ?: return

        with(holder) {
            binding.root.apply {
                val marginParams = layoutParams as ViewGroup.MarginLayoutParams
                // Holders are recycled, so both branches set every margin; otherwise a holder that
                // once showed row 0 would keep the extra gap. With verticalMargin 16 and
                // firstItemExtraSpacing 8, the first row's top margin is 24.
                if (position == 0) {
                    marginParams.setMargins(
                        params.horizontalMargin,
                        params.verticalMargin + params.firstItemExtraSpacing,
                        params.horizontalMargin,
                        params.verticalMargin,
                    )
                } else {
                    marginParams.setMargins(
                        params.horizontalMargin,
                        params.verticalMargin,
                        params.horizontalMargin,
                        params.verticalMargin,
                    )
                }

                // Assigning layoutParams again makes the view request layout, so the changed
                // margins apply.
                layoutParams = marginParams
            }

            binding.root.setOnClickListener { listener.onQuizClicked(preview, position) }
            binding.subtitle.text = preview.name

            // Recycling also means both states are set every time: label hidden with no space
            // kept, and the image back to full opacity.
            preview.isFinished.let { finished ->
                binding.textFinished.visibility = if (finished) View.VISIBLE else View.GONE
                binding.image.alpha = if (finished) 0.35f else 1f
            }

            Utils.applyRoundedCorners(binding.image)
            binding.image.loadImage(preview.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val binding = ItemQuizPreviewBinding.inflate(LayoutInflater.from(parent.context), parent)
        val spacing = parent.resources.getDimensionPixelOffset(R.dimen.spacing_s)
        val smallSpacing = parent.resources.getDimensionPixelOffset(R.dimen.spacing_xs)
        // spacing fills the first two Params arguments and smallSpacing the third.
        val params = QuizViewHolder.Params(spacing, spacing, smallSpacing)
        return QuizViewHolder(
            params,
            ItemQuizPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ),
            listener
        )
    }

    // Positions outside 0 until itemCount give an empty list, so the preloader can ask past either
    // end. With 10 items, position 10 gives an empty list, and a placeholder row gives a list
    // holding null.
    override fun modelsAt(position: Int): List<*> {
        return if (position in 0 until itemCount) listOf(getItem(position)?.image) else listOf<String?>()
    }
}
