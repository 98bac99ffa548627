/*
 * Renders a true/false question without an image as a row of custom answer views and accepts one
 * tap per bind. bind stores the adapter and resizes the reused children to the variant count. It
 * then either arms every view for a tap or, when the step is already answered, disables the views
 * and shows the outcome. A tap goes through updateSelection, which highlights the chosen view,
 * locks all of them and hands the variant id to the adapter.
 */
package ru.evlarex.dorretro.presentation.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.quiz.QuizStepAdapter
import ru.dorretro.core.ui.extensions.orNegativeOne

private const val ZERO = 0

internal class QuizTrueFalseDarkGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    var adapter: QuizStepAdapter? = null

    /**
     * Locking every child here means a second tap cannot emit another answer until bind arms the
     * views again.
     */
    fun updateSelection(index: Int, answerId: Int) {
        children.forEachIndexed { i, view ->
            (view as QuizTrueFalseView).apply {
                setState(if (i == index) QuizTrueFalseState.BEFORE_ANSWER_SELECTED else QuizTrueFalseState.BEFORE_ANSWER_NOT_SELECTED)
                setOnClickListener(null)
                isClickable = false
            }
        }
        adapter?.emitAnswer(answerId)
    }

    /**
     * The adapter is stored first because the click listeners set below call updateSelection,
     * which forwards through it.
     */
    fun bind(quizStep: QuizStep.TrueFalseNoImageStep, listener: QuizStepAdapter) {
        adapter = listener
        val inflater = LayoutInflater.from(context)
        val childrenCount = childCount
        // Only the first checked variant is compared with each variant id.
        val checkedId = quizStep.checkedAnswer.variants.firstOrNull().orNegativeOne()
        val variants = quizStep.variants
        val isChecked = quizStep.isChecked

        if (childrenCount > ZERO) {
            // Resizing keeps the child count equal to variants.size, so variants[index] stays in
            // range and each listener's captured index matches the view's position.
            val difference = childrenCount - variants.size
            if (difference > ZERO) {
                removeViews(childrenCount - difference, difference)
            } else if (difference < ZERO) {
                repeat(-difference) {
                    addView(inflater.inflate(R.layout.quiz_true_false_button_dark, this, false))
                }
            }
            children.forEachIndexed { index, view ->
                val variant = variants[index]
                (view as QuizTrueFalseView).apply button@{
                    this.text = variant.text
                    if (!isChecked) {
                        setState(QuizTrueFalseState.BEFORE_ANSWER_NOT_SELECTED)
                        // setOnClickListener also makes the view clickable again after an earlier
                        // updateSelection turned that off.
                        setOnClickListener { this@QuizTrueFalseDarkGroup.updateSelection(index, variant.id) }
                    } else {
                        setOnClickListener(null)
                        isClickable = false
                        // With variants True (id 1, correct) and False (id 2, incorrect) and
                        // checkedId 2, False shows ANSWER_SELECTED_INCORRECT and True shows
                        // ANSWER_CORRECT.
                        val state = if (variant.id == checkedId) {
                            if (variant.correct) QuizTrueFalseState.ANSWER_SELECTED_CORRECT
                            else QuizTrueFalseState.ANSWER_SELECTED_INCORRECT
                        } else {
                            if (variant.correct) QuizTrueFalseState.ANSWER_CORRECT
                            else QuizTrueFalseState.ANSWER_INCORRECT
                        }
                        setState(state)
                    }
                }
            }
        } else {
            // A first bind inflates one view per variant and applies the same arming or outcome
            // logic as the reuse path.
            variants.forEachIndexed { index, variant ->
                val trueFalseButton = (inflater.inflate(R.layout.quiz_true_false_button_dark, this, false) as QuizTrueFalseView).apply button@{
                    this.text = variant.text
                    if (!isChecked) {
                        setState(QuizTrueFalseState.BEFORE_ANSWER_NOT_SELECTED)
                        setOnClickListener { this@QuizTrueFalseDarkGroup.updateSelection(index, variant.id) }
                    } else {
                        setOnClickListener(null)
                        isClickable = false
                        val state = if (variant.id == checkedId) {
                            if (variant.correct) QuizTrueFalseState.ANSWER_SELECTED_CORRECT
                            else QuizTrueFalseState.ANSWER_SELECTED_INCORRECT
                        } else {
                            if (variant.correct) QuizTrueFalseState.ANSWER_CORRECT
                            else QuizTrueFalseState.ANSWER_INCORRECT
                        }
                        setState(state)
                    }
                }
                addView(trueFalseButton)
            }
        }
    }
}
