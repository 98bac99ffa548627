/*
 * Shows a quiz true/false answer as a text view whose drawable state carries one custom attribute
 * per answer phase, so state-list backgrounds and colours can restyle it. The init block may add a
 * styled left drawable and starts the view in the unselected phase. Callers then move it between
 * phases with setState, which rebuilds the drawable state through onCreateDrawableState.
 */
package ru.evlarex.dorretro.presentation.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.evlarex.dorretro.R

class QuizTrueFalseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs, 0) {

    /**
     * Nullable so that onCreateDrawableState still works if the drawable state is built before
     * init has assigned the first phase.
     */
    private var state: QuizTrueFalseState? = null

    init {
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.QuizTrueFalseLightView)
        // Reads the resource id at index 0 of the styled attributes; -1 means the attribute is
        // unset, and then the text gets no left drawable.
        val drawableId = typedArray.getResourceId(0, -1)
        if (drawableId != -1) {
                setCompoundDrawablesWithIntrinsicBounds(
                    this.context.getDrawable(drawableId),
                    null,
                    null,
                    null
                );
        }
        typedArray.recycle()
        state = QuizTrueFalseState.BEFORE_ANSWER_NOT_SELECTED
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (state == null || state == QuizTrueFalseState.BEFORE_ANSWER_NOT_SELECTED) {
            return super.onCreateDrawableState(extraSpace)
        }

        // One spare slot is reserved so that mergeDrawableStates can append the single attribute
        // for the current phase; for example, ANSWER_CORRECT adds state_quiz_correct to the base
        // states.
        var drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        val toAdd: IntArray? = when (state) {
            QuizTrueFalseState.BEFORE_ANSWER_SELECTED -> selectedStates
            QuizTrueFalseState.ANSWER_SELECTED_CORRECT -> correctSelectedStates
            QuizTrueFalseState.ANSWER_SELECTED_INCORRECT -> incorrectSelectedStates
            QuizTrueFalseState.ANSWER_CORRECT -> correctAnswerStates
            QuizTrueFalseState.ANSWER_INCORRECT -> incorrectAnswerStates
            else -> null
        }
        if (toAdd != null) {
            View.mergeDrawableStates(drawableState, toAdd)
        } else {
            drawableState = super.onCreateDrawableState(extraSpace)
        }
        return drawableState
    }

    fun setState(newState: QuizTrueFalseState) {
        // Skipping an unchanged state avoids a needless drawable refresh.
        if (state != newState) {
            state = newState
            refreshDrawableState()
        }
    }

    private companion object {
        // Custom drawable state attributes, one per answer state
        val selectedStates = intArrayOf(R.attr.state_quiz_selected)
        val correctSelectedStates = intArrayOf(R.attr.state_quiz_correct_selected)
        val incorrectSelectedStates = intArrayOf(R.attr.state_quiz_incorrect_selected)
        val correctAnswerStates = intArrayOf(R.attr.state_quiz_correct)
        val incorrectAnswerStates = intArrayOf(R.attr.state_quiz_incorrect)
    }
}
