package ru.evlarex.dorretro.presentation.main.profile

import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.tutorial.ScreenshotArgs

/**
 * Small no-argument actions of several screens, picked by [kind]. Kinds 14 (promotion details) and
 * 17 (promotions list) give the Koin parameters of the screen's TutorialScreenshotViewModel, whose
 * definition reads one ScreenshotArgs; every other kind is an empty click callback of a screen
 * preview. [T] is what the caller takes the action as: ParametersHolder for 14 and 17, Unit for
 * the others.
 */
class IndexedClickAction<T>(private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        14, 17 -> parametersOf(ScreenshotArgs.PromoArgs)
        else -> Unit
    } as T
}
