/*
 * Renders FormOnboardingExplanatoryScreen with sample data from the email page of
 * FakeOnboardingDataProvider. It fetches the page once and takes both the title and the content
 * from its first entry. Inside a replace group keyed 1849434622 it remembers EmailFormAction(5)
 * and EmailFormAction(6) in two slots in a fixed order. Each one is built only when its slot is
 * still Composer.Empty, so later compositions get the same instances back.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.runtime.Composer
import composegroups.ComposerGroups
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.form.email.EmailFormAction

internal class ComposableSingletonsFormOnboardingExplanatoryScreenKtLambda1835117485x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // first() throws NoSuchElementException if the sample email page has no pages.
            val content = FakeOnboardingDataProvider.emailPage().pages.first().content
            // The title comes from the content object already fetched, so there is no second call
            // to the provider.
            val title = content.title
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // Callbacks are created once and kept in the composition
            if (remembered === empty) {
                remembered = EmailFormAction(5)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            var remembered1 = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (remembered1 === empty) {
                // This branch runs only on the first composition; after that the stored action is
                // returned.
                remembered1 = EmailFormAction(6)
                composer.updateRememberedValue(remembered1)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = remembered1 as () -> Unit
            // Closes the group before the screen is composed, so the remembered slots stay inside
            // it.
            composer.endReplaceGroup()
            // The first and second remembered actions go to the screen as its two callbacks, in
            // that order.
            FormOnboardingExplanatoryScreen(title, content, true, function, function1, composer, 28032)
        }
    }
}
