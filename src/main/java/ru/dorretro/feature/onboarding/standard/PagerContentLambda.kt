/*
 * Composes the full onboarding pager from six step models, five default ones followed by a final
 * notifications step. It keeps a pager state sized by that list and hands the list, the state and
 * a remembered callback to StandardOnboardingScaffold. The first and last steps match the models
 * that DefaultStepContentLambda and NotificationsContentLambda build on their own. Unlike those
 * objects, its body has no explicit skip check.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.onboarding.model.LandingPage
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.main.previewUpdateToggleFilter
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.dorretro.feature.onboarding.model.OnboardingUiModel

internal object PagerContentLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each step pairs one drawable with three strings; all images and texts are fixed here, so
        // the list is the same on every composition.
        val clinicsImage = UiImage.Drawable(R.drawable.img_onboarding_clinics)
        val clinicsStep = OnboardingStepUiModel.Default(clinicsImage,
            "Врачи и клиники на все случаи жизни",
            "От педиатров до хирургов, от анализов до УЗИ и операций",
            "Очень интересно!")
        val reviewsImage = UiImage.Drawable(R.drawable.img_onboarding_reviews)
        val reviewsStep = OnboardingStepUiModel.Default(reviewsImage,
            "Отзывы, которым можно доверять",
            "Проверяем каждый отзыв по 30+ параметрам",
            "Понятно")
        val formatImage = UiImage.Drawable(R.drawable.img_onboarding_format)
        val formatStep = OnboardingStepUiModel.Default(formatImage,
            "Выбирайте удобный формат",
            "Очный прием или онлайн-консультация в чате",
            "Класс, а что ещё?")
        val subscriptionImage = UiImage.Drawable(R.drawable.img_onboarding_subscription)
        val subscriptionStep = OnboardingStepUiModel.Default(subscriptionImage,
            "Безлимитные обращения 24/7 в подписке НаПоправку+",
            "Пишите, когда болит или нужно «просто спросить»",
            "То, что надо")
        val familyImage = UiImage.Drawable(R.drawable.img_onboarding_family)
        val familyStep = OnboardingStepUiModel.Default(familyImage,
            "Медицинская поддержка для всей семьи в чате",
            "Дома, на даче и в отпуске или даже на работе",
            "Отлично")
        val notificationsImage = UiImage.Drawable(R.drawable.img_onboarding_notifications)
        // List order sets page order: index 0 is clinics, index 4 is family, and index 5, the last
        // page, is the only Notifications step.
        val steps = listOf(clinicsStep, reviewsStep, formatStep, subscriptionStep, familyStep,
            OnboardingStepUiModel.Notifications(notificationsImage,
                "Не пропустите важное",
                "Напомним про запись на прием и ответ врача по консультации",
                "Разрешить уведомления"))
        val page = LandingPage.MAIN_PAGE
        OnboardingUiModel.Basic(steps, page, null, "basic")
        // The pager starts at page zero and asks for its count on demand; the count follows the
        // step list.
        val state = rememberPagerState(initialPage = 0, pageCount = remember(steps) { { steps.size } })
        // The step callback is created on first composition only and does nothing in the preview.
        val onStepAction = remember { previewUpdateToggleFilter }
        // The scaffold receives the same list that sized the pager state, so with six steps it has
        // pages 0 through 5, and the callback is the instance fixed on first composition.
        StandardOnboardingScaffold(steps = steps, pagerState = state, onStepCompleted = onStepAction)
    }
}
