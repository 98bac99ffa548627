/*
 * Shows a multi-choice quiz step as a column of checkboxes, one per variant, and tells a Listener
 * whether the selection is empty. bind reuses any existing children, trims or inflates them to
 * match the variant count, then styles each box for the light or dark theme and restores its
 * checked state from the saved answer. The boxes and answer properties read state back from the
 * children, and each box's view id holds its variant id.
 */
package ru.evlarex.dorretro.presentation.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.checkbox.MaterialCheckBox
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.core.ui.extensions.resolveAttributeData

private const val ZERO = 0

class QuizMultiLightGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    fun bind(quizStep: QuizStep.MultiStep, listener: Listener) {
        val inflater = LayoutInflater.from(context)
        val childrenCount = childCount
        val selectedAnswers = quizStep.answer.variants
        val variants = quizStep.variants
        val isLight = quizStep.isLight

        if (childrenCount > ZERO) {
            // With 5 boxes and 3 variants, the difference is 2, so removeViews(3, 2) drops the
            // last two. With 2 boxes and 4 variants, the difference is -2, so two boxes are
            // inflated. After this the child count equals variants.size, which keeps
            // variants[index] in range below.
            val difference = childrenCount - variants.size
            if (difference > ZERO) {
                removeViews(childrenCount - difference, difference)
            } else if (difference < ZERO) {
                repeat(-difference) {
                    val button = inflater.inflate(R.layout.quiz_multi_light_button, this, false)
                    addView(button)
                }
            }
            children.forEachIndexed { index, view ->
                val variant = variants[index]
                (view as MaterialCheckBox).apply {
                    setBackgroundResource(
                        if (isLight) R.drawable.bg_quiz_text_state_light else R.drawable.bg_quiz_text_state_light_dark
                    )
                    setTextColor(
                        context.resolveAttributeData(
                            if (isLight) CoreR.attr.colorPrimary else CoreR.attr.colorOnSurface
                        )
                    )
                    text = variant.text
                    id = variant.id
                    // The old listener is detached first so restoring isChecked fires no callback
                    // per box; a single report follows the loop instead.
                    setOnCheckedChangeListener(null)
                    isChecked = selectedAnswers.contains(variant.id)
                    // Each toggle rescans every box, so unchecking the last checked box reports
                    // true and checking any box reports false.
                    setOnCheckedChangeListener { _, _ -> listener.onEmptyStateChanged(boxes.none { it.isChecked }) }
                }
            }
            listener.onEmptyStateChanged(boxes.none { it.isChecked })
        } else {
            // Fresh boxes get their listener after isChecked is set, so the restored state fires
            // nothing, and this path makes no initial onEmptyStateChanged call.
            variants.forEach { variant ->
                val checkBox = (inflater.inflate(R.layout.quiz_multi_light_button, this, false) as MaterialCheckBox).apply {
                    setBackgroundResource(
                        if (isLight) R.drawable.bg_quiz_text_state_light else R.drawable.bg_quiz_text_state_light_dark
                    )
                    setTextColor(
                        context.resolveAttributeData(
                            if (isLight) CoreR.attr.colorPrimary else CoreR.attr.colorOnSurface
                        )
                    )
                    text = variant.text
                    id = variant.id
                    isChecked = selectedAnswers.contains(variant.id)
                    setOnCheckedChangeListener { _, _ -> listener.onEmptyStateChanged(boxes.none { it.isChecked }) }
                }
                addView(checkBox)
            }
        }
    }

    /**
     * Recomputed on every read from the current children, skipping any child that is not a
     * checkbox.
     */
    val boxes get() = children.filter { it is MaterialCheckBox }.map { it as MaterialCheckBox }.toList()

    /**
     * The current selection: the ids of the checked boxes (each box's id is its variant id), in
     * layout order.
     */
    val answer: QuizAnswer
        get() = QuizAnswer(boxes.filter { it.isChecked }.map { it.id })

    interface Listener {
        fun onEmptyStateChanged(isEmpty: Boolean)
    }
}
