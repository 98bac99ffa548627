package ru.dorretro.feature.diaries.tabs.add

/**
 * The remembered callbacks of the norm card preview, told apart by key: 4 is the start-chat click,
 * 5 the norm selection. The preview has no screen to act on, so both do nothing.
 */
internal class IntKeyedLambda(val key: Int) : () -> Unit {
    override fun invoke() = Unit
}
