/*
 * Listener implementation whose three callbacks all return Unit and do nothing.
 */
package ru.dorretro.feature.diaries.select

internal class FakeSelectDiariesListener : SelectDiariesListener {

    override fun onBackPressed() = Unit

    override fun onRetry() = Unit

    override fun onDiaryClicked() = Unit

}
