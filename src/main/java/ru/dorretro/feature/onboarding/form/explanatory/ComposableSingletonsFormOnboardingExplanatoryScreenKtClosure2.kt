/*
 * Renders FormOnboardingExplanatoryScreen with sample data from the form page of
 * FakeOnboardingDataProvider. It reads the title and content of the first page, then opens a
 * replace group keyed 1849434622. Inside that group it fills two remembered slots in order with
 * EmailFormAction(3) and EmailFormAction(4), which become the screen's two callbacks. The slots
 * are matched by position, so their order must not change between compositions.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import androidx.compose.runtime.Composer
import composegroups.ComposerGroups
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider
import ru.dorretro.feature.onboarding.form.email.EmailFormAction

internal class ComposableSingletonsFormOnboardingExplanatoryScreenKtClosure2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // first() throws NoSuchElementException if the sample form page has no pages.
            val title = FakeOnboardingDataProvider.formPage().pages.first().content.title
            // formPage() is called a second time here, and content comes from the same first page
            // that supplied the title.
            val content = FakeOnboardingDataProvider.formPage().pages.first().content
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            // Callbacks are created once and kept in the composition
            if (remembered === empty) {
                remembered = EmailFormAction(3)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val function = remembered as () -> Unit
            // The second slot is read through ComposerGroups with the same key as the group that
            // is open.
            var remembered1 = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (remembered1 === empty) {
                remembered1 = EmailFormAction(4)
                composer.updateRememberedValue(remembered1)
            }
            @Suppress("UNCHECKED_CAST")
            val function1 = remembered1 as () -> Unit
            // Closes the group opened by startReplaceGroup; the two must stay paired before the
            // screen is composed.
            composer.endReplaceGroup()
            // The two remembered actions are passed in the order they were stored.
            FormOnboardingExplanatoryScreen(title, content, true, function, function1, composer, 28032)
        }
    }
}
