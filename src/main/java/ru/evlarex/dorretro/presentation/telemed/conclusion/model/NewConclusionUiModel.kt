/*
 * Turns a domain Conclusion into an ordered list of screen items: titled sections with an icon,
 * text, optional services or a button, partner discount cards, and a closing caution.
 * buildSections checks each part of the conclusion in a fixed order and appends an item only when
 * that part has content, so the list order comes from the code, not the data. Partner cards from
 * the treatment recommendations and the survey plan come right after their section, and that
 * section draws a divider only when no partner cards follow. The caution goes last, and only if
 * something else was added. InProgress carries no data and buildSections never produces it.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.model

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.evlarex.domain.telemed.model.Conclusion
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toPartnerDiscountCardUiModel
import ru.dorretro.core.compose.icons.outlined.plus
import ru.dorretro.core.ui.model.UiText

@Immutable
sealed interface NewConclusionUiModel {
    data object InProgress : NewConclusionUiModel

    /**
     * Defaults give an empty description and appointment hint, no services, grid layout, a divider
     * and no button, so each caller sets only the fields its part actually has.
     */
    @Immutable
    data class Section(
        @DrawableRes val iconRes: Int,
        val title: UiText,
        val description: UiText = UiText.Text(""),
        val showDivider: Boolean = true,
        val services: List<ConclusionServiceUiModel> = emptyList(),
        val serviceLayoutType: ConclusionServiceLayoutType = ConclusionServiceLayoutType.Grid,
        val howToMakeAppointment: UiText = UiText.Text(""),
        val button: ConclusionSectionBtnUiModel? = null
    ) : NewConclusionUiModel

    /**
     * Wraps one partner discount card; showDivider is set by buildSections from the card's
     * position in its partner list.
     */
    @Immutable
    data class Partner(
        val partner: PartnerDiscountCardUiModel,
        val showDivider: Boolean
    ) : NewConclusionUiModel

    @Immutable
    data class Caution(val text: UiText.StringResource) : NewConclusionUiModel

    companion object {
        /**
         * Builds the list with buildList, so add and isNotEmpty below act on the list being built.
         * The context is used only to resolve the drug-reference label, because the treatment text
         * is assembled as a plain string. A conclusion whose parts are all blank, empty or null
         * yields an empty list.
         */
        fun buildSections(context: Application, conclusion: Conclusion) = buildList<NewConclusionUiModel> {
            // Возможные заболевания
            if (conclusion.probableDiseases.isNotBlank()) {
                val section = Section(
                    iconRes = R.drawable.ilus_magnifer,
                    title = UiText.StringResource(R.string.conclusion_rv_probable_diseases),
                    description = UiText.Text(conclusion.probableDiseases)
                )

                add(section)
            }

            // Результаты обследования
            with(conclusion.testResults) {
                if (isBlank().not()) {
                    val section = Section(
                        iconRes = R.drawable.ilus_test,
                        title = UiText.StringResource(R.string.conclusion_rv_test_results),
                        description = UiText.Text(this)
                    )

                    add(section)
                }
            }

            // treatment is nullable; both the treatment section and its partner cards below depend
            // on it.
            val treatment = conclusion.recommendationsForTreatment

            // Рекомендации по лечению
            treatment?.let {
                // The description exists only when the text is non-null and not blank. It is the
                // localized label, a newline, then the text, e.g. "Rest" becomes "<label>\nRest".
                val description = it.text?.takeIf { text -> text.isNotBlank() }?.let { text ->
                    val localeType = context.getString(R.string.resource_drug_reference)

                    "$localeType\n$text"
                }

                // When the text is missing, no section is added, but the partner cards below are
                // still added.
                if (description != null) {
                    val section = Section(
                        iconRes = R.drawable.ilus_medkit,
                        title = UiText.StringResource(R.string.conclusion_rv_recommendations_for_treatment),
                        description = UiText.Text(description),
                        showDivider = it.partners.isNullOrEmpty()
                    )
                    add(section)
                }
            }

            // An empty partner list runs no iterations, so last() is never called on an empty
            // list. Every card whose id equals the last card's id gets a divider, so with distinct
            // ids only the final card does.
            treatment?.partners?.let {
                it.forEach { card ->
                    val discountCard = Partner(
                        partner = card.toPartnerDiscountCardUiModel(),
                        showDivider = card.id == it.last().id
                    )
                    add(discountCard)
                }
            }

            // Рекомендуемые мероприятия
            with(conclusion.recommendedTreatments) {
                if (isNotEmpty()) {
                    // The hint is shown if at least one service has a source. For example, sources
                    // [null, X] show the hint, while [null, null] fall back to empty text.
                    val howToMakeAppointment = if (any { it.source != null }) {
                        UiText.StringResource(R.string.conclusion_rv_how_to_make_appointment_sidebyside)
                    } else {
                        null
                    }

                    val section = Section(
                        iconRes = R.drawable.ilus_procedure,
                        title = UiText.StringResource(R.string.conclusion_rv_recommended_treatments),
                        services = map { it.toUiModel() },
                        serviceLayoutType = ConclusionServiceLayoutType.Grid,
                        howToMakeAppointment = howToMakeAppointment ?: UiText.Text("")
                    )
                    add(section)
                }
            }

            // Прочие рекомендации
            with(conclusion.recommendations) {
                if (isNotBlank()) {
                    val section = Section(
                        iconRes = R.drawable.ilus_medpapers,
                        title = UiText.StringResource(R.string.conclusion_rv_recommendations),
                        description = UiText.Text(this)
                    )

                    add(section)
                }
            }

            // Рекомендации по ведению дневников
            if (conclusion.diaries.isNotEmpty()) {
                val section = Section(
                    iconRes = R.drawable.ic_24_diary_filled,
                    title = UiText.StringResource(R.string.conclusion_rv_recommendations_diary),
                    description = UiText.Text(conclusion.diariesComment),
                    button = ConclusionSectionBtnUiModel(
                        icon = plus,
                        text = UiText.StringResource(R.string.dairy_select_specify_item_cancel),
                        action = ConclusionSectionBtnActionUiModel.SELECT_DIARIES
                    )
                )
                add(section)
            }

            val survey = conclusion.surveyPlan

            // План обследования
            survey?.let {
                // A null text or service list counts as empty.
                val description = it.text.orEmpty()
                val services = it.services.orEmpty()

                // The section needs either non-blank text or at least one service. For example,
                // text " " with no services is skipped.
                val some = description.isNotBlank() || services.isNotEmpty()

                if (some) {
                    val section = Section(
                        iconRes = R.drawable.ilus_survey_plan,
                        title = UiText.StringResource(R.string.conclusion_rv_survey_plan),
                        description = UiText.Text(description),
                        showDivider = it.partners.isNullOrEmpty(),
                        services = services.map { s -> s.toUiModel() },
                        serviceLayoutType = ConclusionServiceLayoutType.Grid,
                        howToMakeAppointment = if (services.any { s -> s.source != null }) {
                            UiText.StringResource(R.string.conclusion_rv_how_to_make_appointment_survey_plan)
                        } else {
                            null
                        } ?: UiText.Text("")
                    )
                    add(section)
                }
            }

            // Survey partner cards follow the same divider rule as the treatment partners above.
            survey?.partners?.let {
                it.forEach { card ->
                    val discountCard = Partner(
                        partner = card.toPartnerDiscountCardUiModel(),
                        showDivider = card.id == it.last().id
                    )
                    add(discountCard)
                }
            }

            // Консультации доп. специалистов
            conclusion.consultation?.let {
                val description = it.text.orEmpty()
                val services = it.services.orEmpty()

                val some = description.isNotBlank() || services.isNotEmpty()

                if (some) {
                    val section = Section(
                        iconRes = R.drawable.ilus_stethoscope,
                        title = UiText.StringResource(R.string.conclusion_rv_consultation),
                        description = UiText.Text(description),
                        services = services.map { s -> s.toUiModel() },
                        serviceLayoutType = ConclusionServiceLayoutType.VerticalLinear,
                        howToMakeAppointment = if (services.any { s -> s.source != null }) {
                            UiText.StringResource(R.string.conclusion_rv_how_to_make_appointment_separately)
                        } else {
                            null
                        } ?: UiText.Text("")
                    )
                    add(section)
                }
            }

            // Запись на контрольный приём
            with(conclusion.controlAppointment) {
                if (isNotBlank()) {
                    val section = Section(
                        iconRes = R.drawable.ilus_control,
                        title = UiText.StringResource(R.string.conclusion_rv_control_appointment_date),
                        description = UiText.Text(this),
                        showDivider = false
                    )

                    add(section)
                }
            }

            // Checks the list built so far, so the caution is added only when at least one item
            // precedes it.
            if (isNotEmpty()) {
                add(Caution(UiText.StringResource(R.string.conclusion_rv_caution)))
            }
        }
    }
}
