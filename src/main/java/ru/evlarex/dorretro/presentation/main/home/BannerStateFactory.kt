package ru.evlarex.dorretro.presentation.main.home

/**
 * The empty click callbacks of the home banners' and search view's previews, one class for all of
 * them told apart by kind (kinds 10 to 19). A preview has no screen to go to, so every kind does
 * nothing.
 */
internal class BannerStateFactory(
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = Unit
}
