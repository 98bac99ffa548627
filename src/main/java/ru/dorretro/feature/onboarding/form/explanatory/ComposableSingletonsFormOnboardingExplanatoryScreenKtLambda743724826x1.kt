/*
 * Renders FormOnboardingExplanatoryScreen for a child page built by FakeOnboardingDataProvider
 * from an empty list. It passes an empty title together with the page's content. Two callbacks,
 * EmailFormAction(7) and EmailFormAction(8), are remembered in order inside a replace group keyed
 * 1849434622. Each is created only while its slot still holds Composer.Empty, so the same
 * instances are kept across recompositions.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.runtime.Composer
import composegroups.ComposerGroups
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.form.email.EmailFormAction

internal class ComposableSingletonsFormOnboardingExplanatoryScreenKtLambda743724826x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The model is built from an empty list rather than read from a provider page, so no
            // first() lookup is needed.
            val model = FakeOnboardingDataProvider.createChildPage(emptyList())
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // Callbacks are created once and kept in the composition
            if (remembered === empty) {
                remembered = EmailFormAction(7)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            var remembered1 = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (remembered1 === empty) {
                // Filled only while the second slot is still empty.
                remembered1 = EmailFormAction(8)
                composer.updateRememberedValue(remembered1)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = remembered1 as () -> Unit
            // Every remembered read stays between startReplaceGroup and this call.
            composer.endReplaceGroup()
            // A literal empty string is passed as the title; only model.content is taken from the
            // model.
            FormOnboardingExplanatoryScreen("", model.content, true, function, function1, composer, 28038)
        }
    }
}
