/*
 * A ConstraintLayout that inflates the patient form title layout into itself and keeps its
 * binding. setData then fills the step, title and subtitle texts, and it hides the step line when
 * that line has no visible text.
 */
package ru.dorretro.feature.telemed.symptomator.patientform

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads

import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.databinding.ViewPatientFormTitleBinding

/**
 * Представление заголовка формы заполнения информации о пациенте
 *
 * @property binding Реализация [ViewBinding][androidx.viewbinding.ViewBinding]
 */
class PatientFormTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs,
    0
) {

    val binding: ViewPatientFormTitleBinding

    init {
        // Inflating with this view as root attaches the layout's children here, so the bind call
        // that follows can find them; the two steps must stay in this order.
        inflate(context, R.layout.view_patient_form_title, this@PatientFormTitleView)
        binding = ViewPatientFormTitleBinding.bind(this@PatientFormTitleView)
    }

    /**
     * Установить данные на представление
     *
     * @param data Параметры заголовка представления
     */
    internal fun setData(data: PatientFormHeaderData) {
        // A null, empty or whitespace-only step hides the step view, while a value like "Step 1"
        // shows it.
        binding.textStep.isVisible = data.step.orEmpty().isNotBlank()
        // The text is assigned even when the view is hidden, so a null step simply leaves it
        // empty.
        binding.textStep.text = data.step
        binding.textTitle.text = data.title
        binding.textSubtitle.text = data.subtitle
    }
}
