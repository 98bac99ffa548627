package ru.dorretro.feature.inapp.fullscreen.content

/**
 * Callbacks that do nothing, told apart by [index]: the buttons of the in-app content previews
 * (0..29) and the system back press on the appointment onboarding's notification step (17), which
 * is swallowed there (the step is left only by completing it).
 */
class ContentActionLambda(val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
