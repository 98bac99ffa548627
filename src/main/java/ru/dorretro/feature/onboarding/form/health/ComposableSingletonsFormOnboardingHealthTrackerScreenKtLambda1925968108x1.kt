/*
 * Composable lambda that renders FormOnboardingNotificationsScaffold with a fixed HEALTH_TRACKER
 * page. The page has a title with a highlighted span, a subtitle, a button label and ten list
 * entries. Two no-op callbacks are remembered in the composition, so the scaffold receives the
 * same objects on every recomposition. The body is skipped when the low bits of changed equal 2
 * and the composer is skipping.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.runtime.Composer
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class ComposableSingletonsFormOnboardingHealthTrackerScreenKtLambda1925968108x1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first and fourth text slots are empty strings, and the list before the ten
            // entries is empty. The page's remaining fields are null or empty.
            val page = OnboardingPageUiModel(
                OnboardingPageType.HEALTH_TRACKER,
                OnboardingPageContentUiModel(
                    "",
                    "<span class=\"yellow-800\">В подарок</span> к подписке дневники здоровья, разработанные врачами",
                    "Быстрое заполнение, анализ изменений, удобно показать врачу",
                    "",
                    "Обязательно попробую",
                    null,
                    emptyList(),
                    listOf(
                        "Давление и пульс",
                        "Головная боль",
                        "Настроение",
                        "Физическая активность",
                        "Питание",
                        "Напитки и алкоголь",
                        "Сон",
                        "Вес и замеры тела",
                        "Развитие ребёнка",
                        "И многое другое для вас и ваших близких",
                    ),
                ),
                null,
                emptyList(),
                null,
            )

            // Remembered callbacks for the preview actions
            composer.startReplaceGroup(1849434622)
            // On first composition rememberedValue returns Composer.Empty, so a no-op lambda is
            // stored. Later recompositions read back that stored instance.
            var onPrimaryAction = composer.rememberedValue()
            if (onPrimaryAction === Composer.Empty) {
                onPrimaryAction = {}
                composer.updateRememberedValue(onPrimaryAction)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1849434622)
            var onSecondaryAction = composer.rememberedValue()
            if (onSecondaryAction === Composer.Empty) {
                onSecondaryAction = {}
                composer.updateRememberedValue(onSecondaryAction)
            }
            // The casts are unchecked because rememberedValue returns Any?. They hold because only
            // no-op lambdas are ever stored in these two slots.
            @Suppress("UNCHECKED_CAST")
            val primaryAction = onPrimaryAction as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val secondaryAction = onSecondaryAction as () -> Unit
            composer.endReplaceGroup()

            FormOnboardingNotificationsScaffold(
                page,
                true,
                primaryAction,
                secondaryAction,
            )
        }
    }
}
