/*
 * Decides for RecyclerView's diffing when two quiz steps are the same item, whether their content
 * changed, and what changed. Identity comes from the id alone. Content is compared by equality,
 * but only between steps of the same subtype. The change payload carries only the fields that
 * differ, so a bound holder can update those fields instead of being fully rebound.
 */
package ru.evlarex.dorretro.presentation.quiz

import androidx.recyclerview.widget.DiffUtil
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.domain.quiz.model.QuizStep.MultiStep
import ru.evlarex.domain.quiz.model.QuizStep.SingleStep
import ru.evlarex.domain.quiz.model.QuizStep.StartPage
import ru.evlarex.domain.quiz.model.QuizStep.TrueFalseImageStep
import ru.evlarex.domain.quiz.model.QuizStep.TrueFalseNoImageStep
import ru.evlarex.dorretro.presentation.quiz.QuizStepPayload.MultiPayload
import ru.evlarex.dorretro.presentation.quiz.QuizStepPayload.SinglePayload
import ru.evlarex.dorretro.presentation.quiz.QuizStepPayload.TrueFalsePayload

class QuizStepAdapterClosure : DiffUtil.ItemCallback<QuizStep>() {
    override fun areContentsTheSame(old: QuizStep, new: QuizStep): Boolean {
        // Equality is tried only when both steps have the same subtype; a step whose subtype
        // changed under the same id falls through to false below.
        if (old is StartPage && new is StartPage) return old == new
        if (old is TrueFalseImageStep && new is TrueFalseImageStep) return old == new
        if (old is TrueFalseNoImageStep && new is TrueFalseNoImageStep) return old == new
        if (old is SingleStep && new is SingleStep) return old == new
        if (old is MultiStep && new is MultiStep) return old == new

        return false
    }

    /**
     * Only ids are compared here, so a step can keep its place even when its subtype or content
     * changes.
     */
    override fun areItemsTheSame(oldItem: QuizStep, newItem: QuizStep) = oldItem.id == newItem.id

    /**
     * Each payload field is set only when its value differs, and takeIf turns a payload with no
     * field set into null, which gives a full rebind. Start pages and mixed subtypes also get
     * null. Example: a true/false step whose isChecked goes from false to true, with the same
     * checked answer, yields TrueFalsePayload(isChecked = true, answer = null).
     */
    override fun getChangePayload(old: QuizStep, new: QuizStep): Any? = when {
        old is TrueFalseImageStep && new is TrueFalseImageStep -> TrueFalsePayload().apply {
            if (new.isChecked != old.isChecked) isChecked = new.isChecked
            if (new.checkedAnswer != old.checkedAnswer) answer = new.checkedAnswer
        }.takeIf { it.isChecked != null || it.answer != null }

        old is TrueFalseNoImageStep && new is TrueFalseNoImageStep -> TrueFalsePayload().apply {
            if (new.isChecked != old.isChecked) isChecked = new.isChecked
            if (new.checkedAnswer != old.checkedAnswer) answer = new.checkedAnswer
        }.takeIf { it.isChecked != null || it.answer != null }

        // Single and multiple choice steps compare only their answer; a change anywhere else gives
        // no payload.
        old is SingleStep && new is SingleStep -> SinglePayload()
            .apply { if (new.answer != old.answer) answer = new.answer }
            .takeIf { it.answer != null }

        old is MultiStep && new is MultiStep -> MultiPayload()
            .apply { if (new.answer != old.answer) answer = new.answer }
            .takeIf { it.answer != null }

        else -> null
    }
}
