/*
 * Function object that, when invoked, tells the tutorial screenshot helper the screenshot is
 * completed.
 */
package ru.evlarex.dorretro.presentation.doctor

import ru.evlarex.dorretro.presentation.tutorial.TutorialScreenshotHelper

internal class DoctorActivityInitViewClosure1x3(
    private val helper: TutorialScreenshotHelper
) : (() -> Unit) {
    override fun invoke() {
        helper.trackScreenshotCompleted()
    }
}
