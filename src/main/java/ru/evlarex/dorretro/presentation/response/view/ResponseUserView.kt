/*
 * A layout that shows one responder's avatar, name, likes count and counts of positive and
 * negative responses. Each property setter stores the value and pushes it into the bound child
 * views at once, so the setters can be called in any order and the fields only echo what was last
 * set.
 */
package ru.evlarex.dorretro.presentation.response.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ViewResponseUserBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults

class ResponseUserView
@JvmOverloads
constructor(context: Context, set: AttributeSet? = null) : ConstraintLayout(context, set, 0) {

  // Passing this view as the parent puts the inflated children inside this ConstraintLayout.
  private val binding = ViewResponseUserBinding.inflate(LayoutInflater.from(context), this)

  var avatar: String? = null
    set(value) {
      field = value
      binding.imgAvatar.loadImageWithDefaults(value)
    }

  var name: String? = null
    set(value) {
      field = value
      binding.textName.text = value
    }

  var likesTotal: Int? = null
    set(value) {
      field = value
      // A null count is treated as zero; zero or a negative count hides the label but keeps its
      // space, since isInvisible is used rather than gone.
      val total = value ?: 0
      binding.textLikes.isInvisible = total <= 0
      val text = if (total > 0) context.getString(R.string.response_likes_total, total) else null
      binding.textLikes.text = text
    }

  var responsesTotal: Pair<Int?, Int?> = Pair(null, null)
    set(value) {
      field = value
      val positive = value.first ?: 0
      val negative = value.second ?: 0

      // Shown when either side is positive; for (2, null) only the positive phrase is built.
      val isVisible = positive > 0 || negative > 0

      binding.textResponses.isInvisible = !isVisible

      // When both counts are zero or null the label is only hidden, so its previous text stays in
      // it.
      if (isVisible) {
        val positiveResponse =
            if (positive > 0) {
              context.resources.getQuantityString(
                  R.plurals.response_positive_total, positive, positive)
            } else {
              null
            }
        val negativeResponse =
            if (negative > 0) {
              context.resources.getQuantityString(
                  R.plurals.response_negative_total, negative, negative)
            } else {
              null
            }
        // For (2, 1) both plural phrases are joined with one space; a side that is not positive is
        // dropped by listOfNotNull.
        val text = listOfNotNull(positiveResponse, negativeResponse).joinToString(" ")
        binding.textResponses.text = text
      }
    }
}
