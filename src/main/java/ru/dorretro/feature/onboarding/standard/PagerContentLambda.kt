package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.runtime.Composer
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.PreviewOptionsCallback
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.dorretro.feature.onboarding.model.OnboardingUiModel

internal object PagerContentLambda : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When nothing changed and skipping is allowed, the preview body is not rebuilt.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            val clinicsImage = UiImage.Drawable(2131231472)
            val clinicsStep = OnboardingStepUiModel.Default(clinicsImage,
                "Врачи и клиники на все случаи жизни",
                "От педиатров до хирургов, от анализов до УЗИ и операций",
                "Очень интересно!")
            val reviewsImage = UiImage.Drawable(2131231498)
            val reviewsStep = OnboardingStepUiModel.Default(reviewsImage,
                "Отзывы, которым можно доверять",
                "Проверяем каждый отзыв по 30+ параметрам",
                "Понятно")
            val formatImage = UiImage.Drawable(2131231417)
            val formatStep = OnboardingStepUiModel.Default(formatImage,
                "Выбирайте удобный формат",
                "Очный прием или онлайн-консультация в чате",
                "Класс, а что ещё?")
            val subscriptionImage = UiImage.Drawable(2131231469)
            val subscriptionStep = OnboardingStepUiModel.Default(subscriptionImage,
                "Безлимитные обращения 24/7 в подписке НаПоправку+",
                "Пишите, когда болит или нужно «просто спросить»",
                "То, что надо")
            val familyImage = UiImage.Drawable(2131231458)
            val familyStep = OnboardingStepUiModel.Default(familyImage,
                "Медицинская поддержка для всей семьи в чате",
                "Дома, на даче и в отпуске или даже на работе",
                "Отлично")
            val notificationsImage = UiImage.Drawable(2131231439)
            // Order sets pager order: five default steps, then the notifications step last, six
            // pages in all.
            val steps = listOf(clinicsStep, reviewsStep, formatStep, subscriptionStep, familyStep,
                OnboardingStepUiModel.Notifications(notificationsImage,
                    "Не пропустите важное",
                    "Напомним про запись на прием и ответ врача по консультации",
                    "Разрешить уведомления"))
            val page = LandingPage.MAIN_PAGE
            // Result is discarded; only steps feed the content below.
            OnboardingUiModel.Basic(steps, page, null, "basic")
            // page count provider is recreated whenever the step list changes
            composer.N(5004770)
            // Provider is rebuilt when the step list differs or when nothing is stored yet on
            // first composition.
            val stepsChanged = composer.M(steps)
            var pageCount = composer.y()
            val empty = Composer.Companion.a
            if (stepsChanged || pageCount === empty) {
                pageCount = kotlin.collections.a_2(steps, 13)
                composer.q(pageCount)
            }
            // Cast holds only because this slot is written solely with the provider above.
            @Suppress("UNCHECKED_CAST")
            val pageCountProvider = pageCount as () -> Int
            composer.H()
            // Pager starts at page zero and asks the provider for its count on demand.
            val state = PagerStateKt.d(0, pageCountProvider, composer, 0, 3)
            composer.N(1849434622)
            var onStep = composer.y()
            // Step callback is created on first composition only and kept across recompositions.
            if (onStep === empty) {
                onStep = PreviewOptionsCallback(3)
                composer.q(onStep)
            }
            @Suppress("UNCHECKED_CAST")
            val onStepAction = onStep as (Any?, Any?, Any?) -> Unit
            composer.H()
            // The same remembered steps and state drive the whole preview content.
            StandardOnboardingScreenKt.StandardOnboardingContent(steps, state, onStepAction, null, composer, 384)
        }
    }
}
