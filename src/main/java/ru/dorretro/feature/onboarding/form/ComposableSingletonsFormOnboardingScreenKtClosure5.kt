/*
 * Builds a hard-coded HAS_CHILDREN form state and renders it through formOnboardingScaffold with a
 * click handler that is created once and kept in the composition. Control runs in order: build the
 * state from inline models, then fetch or create the remembered ClickAction inside a replace
 * group, then pass both to the scaffold. When the composer can skip, all of it is bypassed. The
 * state is rebuilt on every composition; only the handler survives between them.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.evlarex.domain.onboarding.model.OnboardingChildPageContentType
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.model.BenefitItemUiModel
import ru.dorretro.feature.onboarding.appointment.auth.email.ClickAction
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.model.OnboardingChildPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingChildPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionItemUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageQuestionUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal object ComposableSingletonsFormOnboardingScreenKtClosure5 : (Composer, Int) -> Unit {override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 2 || !composer.skipping) {
            // The page asks one RADIO question keyed has_children with answer values true, false
            // and planning; each child page lists the values that select it, so planning leads to
            // the future-parents page, true to the existing-children page, and false matches
            // neither.
            val state = FakeOnboardingDataProvider.createFormState(
                OnboardingPageUiModel(OnboardingPageType.HAS_CHILDREN, OnboardingPageContentUiModel("", "У вас есть дети?", "Мы запрашиваем ваши личные данные только для подбора наилучшего тарифа", "", "Дальше", null, listOf(OnboardingPageQuestionUiModel("has_children", OnboardingPageQuestionType.RADIO, "", listOf(OnboardingPageQuestionItemUiModel("Да", "true"),OnboardingPageQuestionItemUiModel("Нет", "false"),OnboardingPageQuestionItemUiModel("Планирую в скором времени", "planning"),), true)), emptyList()), "has_children", listOf(OnboardingChildPageUiModel(OnboardingChildPageContentUiModel("Стать родителем - это чудо!", "Вот, что  у нас есть для будущих мам и пап:", "", "Дальше", listOf(BenefitItemUiModel("Поможем подготовится к беременности", ""),BenefitItemUiModel("Ведение беременности онлайн - очно нужны только УЗИ и анализы", ""),BenefitItemUiModel("Педиатры помогут в первые дни жизни малыша, 24", ""),), emptyList(), OnboardingChildPageContentType.MANUAL, null), listOf("planning")),OnboardingChildPageUiModel(OnboardingChildPageContentUiModel("Дети - это замечательно!", "Мы предлагаем для ваших малышей:", "", "Дальше", listOf(BenefitItemUiModel("Педиатры на связи 24/7", ""),BenefitItemUiModel("Среднее время ответа педиатра - 15 минут", ""),BenefitItemUiModel("25+ детских специальностей врачей", ""),), emptyList(), OnboardingChildPageContentType.MANUAL, null), listOf("true")),), 3))
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // Composer.Empty comes back only while nothing is stored in this slot, so
            // ClickAction(23) is built on the first composition and the same instance is reused
            // afterwards.
            if (remembered == Composer.Empty) {
                remembered = ClickAction(23)
                composer.updateRememberedValue(remembered)
            }
            // The unchecked cast assumes the stored value is a no-argument function, so
            // ClickAction has to implement () -> Unit for this line to succeed.
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            formOnboardingScaffold(
                state,
                onClick,
                null,
                composer,
                48,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    } }
