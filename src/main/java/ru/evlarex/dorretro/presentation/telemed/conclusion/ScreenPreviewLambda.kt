/*
 * Builds a fixed sample conclusion and hands it to ConclusionScaffold. A ConclusionStateImpl gets
 * a Content state, three sections, today's formatted date and byEmailAllowed set to false. Nine
 * callbacks follow, each read back through the composer and replaced by a new
 * ChatSavedStateInitializer or ChatLambda only when the read value is identical to
 * Composer.Companion.a. composer.N(1849434622) comes before the first read and composer.H() after
 * the last, both before ConclusionScaffold runs.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import java.time.LocalDate
import app.di2.Utils2
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.evlarex.dorretro.presentation.telemed.chat.view.ChatSavedStateInitializer
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceLayoutType
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

internal class ScreenPreviewLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val success = UiState.Content(Unit)
            // The state is built over a new, empty SavedStateHandle, so nothing saved from an
            // earlier run feeds into it.
            val conclusionStateImpl = ConclusionStateImpl(SavedStateHandle())
            conclusionStateImpl.setState(success)
            // Sections are collected in this order and copied into conclusionStateImpl.services in
            // the same order: recommendations, examination plan, then consultations.
            val arrayList = ArrayList<NewConclusionUiModel.Section>()
            val text = UiText.Text("Рекомендации")
            // UiText.Text holds this literal string, unlike the StringResource label further down;
            // the list items are separated by the \n escapes before each "- ".
            val textImpl = UiText.Text("Обычно в данной ситуации могут быть назначены:\n- Сосудосуживающий спрей, например Ксилометазолин (Тизин Ксило, Ринонорм)\n- Солевой раствор, например Аквамарис, Аквалор, Долфин как правило, промывать нос 3 раза в день в течение 5 дней")
            // Only icon, title and text are given, so services, layoutType, isExpanded and
            // showAllLabel keep the Section defaults.
            arrayList.add(
                NewConclusionUiModel.Section(
                    icon = R.drawable.ic_conclusion_services,
                    title = text,
                    text = textImpl
                )
            )
            val text1 = UiText.Text("План обследования")
            val text2 = UiText.Text("- Анализы крови выполняются натощак (8-часовой голод)\n- Также рекомендуется экспресс-тест на вирусы гриппа А и В")
            val sourceType = SourceType.CLINICS
            // The three services have ids 1, 2 and 3 and share the same third argument 1240, the
            // same image string and SourceType.CLINICS.
            val typedServiceLayout = listOf(
                ConclusionServiceUiModel(
                    1,
                    "ПЦР-тест на коронавирус",
                    1240,
                    "https://static.example/upload/vgr/popular-links/clinic.png",
                    sourceType
                ),
                ConclusionServiceUiModel(
                    2,
                    "Общий (клинический) анализ крови",
                    1240,
                    "https://static.example/upload/vgr/popular-links/clinic.png",
                    sourceType
                ),
                ConclusionServiceUiModel(
                    3,
                    "Анализ на С-реактивный белок",
                    1240,
                    "https://static.example/upload/vgr/popular-links/clinic.png",
                    sourceType
                )
            )
            // showAllLabel is a StringResource, so its text comes from
            // R.string.conclusion_show_all rather than from a literal.
            arrayList.add(
                NewConclusionUiModel.Section(
                    icon = R.drawable.ic_conclusion_recommendations,
                    title = text1,
                    text = text2,
                    services = typedServiceLayout,
                    layoutType = ConclusionServiceLayoutType.Grid,
                    showAllLabel = UiText.StringResource(R.string.conclusion_show_all)
                )
            )
            val text3 = UiText.Text("Рекомендуемые консультации специалиста")
            // The single recommended service repeats id 1 and the name of the first grid service,
            // so ids are not unique across sections.
            val recommendedServices = listOf(
                ConclusionServiceUiModel(
                    1,
                    "ПЦР-тест на коронавирус",
                    1240,
                    "https://static.example/upload/vgr/popular-links/clinic.png",
                    sourceType
                )
            )
            // No text argument is passed, so this section's text keeps its default, while
            // isExpanded is set to false explicitly.
            arrayList.add(
                NewConclusionUiModel.Section(
                    icon = R.drawable.ic_conclusion_analyses,
                    title = text3,
                    isExpanded = false,
                    services = recommendedServices,
                    layoutType = ConclusionServiceLayoutType.VerticalLinear
                )
            )
            val sections = conclusionStateImpl.services
            // Calling clear() before addAll() makes services hold exactly these three sections
            // even if ConclusionStateImpl started with entries; without it they would be appended
            // after those entries.
            sections.clear()
            sections.addAll(arrayList.toList())
            // LocalDate.now() reads the system clock in the default time zone, so the date shown
            // changes with the day the code runs.
            val formattedDate = DateTimeFormatUtils.formatDate(
                LocalDate.now()
            )
            conclusionStateImpl.createdAt.value = formattedDate
            conclusionStateImpl.byEmailAllowed = false
            // All nine slot reads use the same key 1849434622 and differ only in order, so keep
            // the blocks in this order: each cast below expects the type created in its own block.
            composer.N(1849434622)
            var p0 = composer.y()
            // For the first slot, a read value identical to Composer.Companion.a is replaced by
            // ChatSavedStateInitializer(2) and passed to composer.q; any other value is used as it
            // is.
            if (p0 === Composer.Companion.a) {
                p0 = ChatSavedStateInitializer(2)
                composer.q(p0)
            }
            val backClicked = p0 as Function0<Unit>
            var p1 = Utils2.readComposerValue(composer, 1849434622)
            if (p1 === Composer.Companion.a) {
                p1 = ChatSavedStateInitializer(3)
                composer.q(p1)
            }
            val showAllClicked = p1 as Function0<Unit>
            var p2 = Utils2.readComposerValue(composer, 1849434622)
            if (p2 === Composer.Companion.a) {
                p2 = ChatSavedStateInitializer(4)
                composer.q(p2)
            }
            val callUsClicked = p2 as Function0<Unit>
            var p3 = Utils2.readComposerValue(composer, 1849434622)
            if (p3 === Composer.Companion.a) {
                p3 = ChatLambda(7)
                composer.q(p3)
            }
            // Generic types are erased at runtime, so this cast checks only that the value is a
            // Function1 and not its parameter type; the same holds for
            // onRecommendedServiceSearchClick and onReviewClicked.
            val onSearchClick = p3 as Function1<ConclusionServiceUiModel, Unit>
            var p4 = Utils2.readComposerValue(composer, 1849434622)
            if (p4 === Composer.Companion.a) {
                p4 = ChatSavedStateInitializer(5)
                composer.q(p4)
            }
            val rateConclusionClicked = p4 as Function0<Unit>
            var p5 = Utils2.readComposerValue(composer, 1849434622)
            if (p5 === Composer.Companion.a) {
                p5 = ChatSavedStateInitializer(6)
                composer.q(p5)
            }
            val finishConclusionClicked = p5 as Function0<Unit>
            var p6 = Utils2.readComposerValue(composer, 1849434622)
            if (p6 === Composer.Companion.a) {
                p6 = ChatLambda(8)
                composer.q(p6)
            }
            val onRecommendedServiceSearchClick =
                p6 as Function1<List<ConclusionServiceUiModel>, Unit>
            var p7 = Utils2.readComposerValue(composer, 1849434622)
            if (p7 === Composer.Companion.a) {
                p7 = ChatSavedStateInitializer(7)
                composer.q(p7)
            }
            val onFaqWriteClick = p7 as Function0<Unit>
            var p8 = Utils2.readComposerValue(composer, 1849434622)
            if (p8 === Composer.Companion.a) {
                p8 = ChatLambda(9)
                composer.q(p8)
            }
            val onReviewClicked = p8 as Function1<List<ru.evlarex.domain.telemed.model.ProductRating>, Unit>
            // composer.H() runs after the ninth slot read and before ConclusionScaffold, matching
            // the single composer.N call made before the first read.
            composer.H()
            // The nine callbacks are passed in the order they were created, between the state and
            // the composer; swapping two Function0 callbacks here would still compile, so check
            // the order by parameter.
            ConclusionScaffold(
                conclusionStateImpl,
                backClicked,
                showAllClicked,
                callUsClicked,
                onSearchClick,
                rateConclusionClicked,
                finishConclusionClicked,
                onRecommendedServiceSearchClick,
                onFaqWriteClick,
                onReviewClicked,
                composer,
                920350128
            )
        }
    }

    companion object {
        @JvmField
        val instance = ScreenPreviewLambda()
    }
}
