/*
 * Shows a single-choice quiz step as a radio group with one themed button per variant, and checks
 * the button that matches the step's saved answer. bind reuses existing buttons and resizes the
 * set to the variant count. It gives each button its variant id as its view id, so the group's
 * check by id selects the right one.
 */
package ru.evlarex.dorretro.presentation.quiz.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.core.view.children
import com.google.android.material.radiobutton.MaterialRadioButton
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.R as CoreR
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.extensions.resolveAttributeData

class QuizSingleGroup @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

	fun bind(quizStep: QuizStep.SingleStep) {
		val inflater = LayoutInflater.from(context)
		val childrenCount = childCount
		// Only the first saved variant counts, and -1, tested below, means nothing is selected.
		val selectedAnswer = quizStep.answer.variants.firstOrNull().orNegativeOne()
		val variants = quizStep.variants
		val isLight = quizStep.isLight

		if (childrenCount > 0) {
			// Clearing before ids are reassigned stops the group from holding a checked id that no
			// button carries any more.
			clearCheck()
			val difference = childrenCount - variants.size
			if (difference > 0) {
				removeViews(childrenCount - difference, difference)
			} else if (difference < 0) {
				repeat(-difference) {
					val button = inflater.inflate(R.layout.quiz_single_button, this, false)
					addView(button)
				}
			}
			children.forEachIndexed { index, view ->
				val variant = variants[index]
				(view as MaterialRadioButton).apply {
					setBackgroundResource(
						if (isLight) R.drawable.bg_quiz_text_state_single_light else R.drawable.bg_quiz_text_state_single_light_dark
					)
					setTextColor(
						context.resolveAttributeData(
							if (isLight) CoreR.attr.colorPrimary else CoreR.attr.colorOnSurface
						)
					)
					text = variant.text
					isChecked = false
					id = variant.id
				}
			}
		} else {
			variants.forEach { variant ->
				val button = (inflater.inflate(R.layout.quiz_single_button, this, false) as MaterialRadioButton).apply {
					setBackgroundResource(
						if (isLight) R.drawable.bg_quiz_text_state_single_light else R.drawable.bg_quiz_text_state_single_light_dark
					)
					setTextColor(
						context.resolveAttributeData(
							if (isLight) CoreR.attr.colorPrimary else CoreR.attr.colorOnSurface
						)
					)
					text = variant.text
					isChecked = false
					id = variant.id
				}
				addView(button)
			}
		}
		// For a saved answer [7] and buttons with ids 5 and 7, check(7) selects the second;
		// without a saved answer any check is cleared.
		if (selectedAnswer != -1) {
			check(selectedAnswer)
		} else {
			clearCheck()
		}
	}
}
