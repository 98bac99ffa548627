package ru.evlarex.dorretro.presentation.auth.phone

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs

/**
 * Koin parameters picked by [kind]; 1 gives the screenshot tutorial's arguments of a clinic page
 * (ClinicActivity's TutorialScreenshotViewModel, whose definition reads one ScreenshotArgs). Other
 * kinds give no parameters.
 */
class ParametersProvider(private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        1 -> parametersOf(ScreenshotArgs.ClinicArgs)
        else -> parametersOf()
    }
}
