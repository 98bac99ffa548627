/*
 * Renders a single default onboarding step by building the clinics step model from a drawable and
 * three strings, remembering one callback and passing both to OnboardingDefaultStep. As a
 * stateless object, one instance serves every use.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.onboarding.data.OnboardingLambda
import ru.dorretro.feature.onboarding.model.OnboardingStepUiModel
import ru.evlarex.dorretro.R

internal object DefaultStepContentLambda : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The step model is rebuilt on each run that is not skipped; only the callback below
            // is held across compositions.
            val step = OnboardingStepUiModel.Default(UiImage.Drawable(R.drawable.img_onboarding_clinics),
                "Врачи и клиники на все случаи жизни",
                "От педиатров до хирургов, от анализов до УЗИ и операций",
                "Очень интересно!")
            // callback is created once and remembered
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = OnboardingLambda(29)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = remembered as (Any?) -> Unit
            composer.endReplaceGroup()
            // The callback's identity stays the same across recompositions because it comes from
            // the remembered slot, not from a fresh OnboardingLambda(29).
            StandardOnboardingScreenKt.OnboardingDefaultStep(step, onAction, SizeKt.c, composer, 432)
        }
    }
}
