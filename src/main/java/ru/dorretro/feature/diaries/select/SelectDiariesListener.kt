/*
 * Callbacks raised by the selection screen: back press, retry, and a diary click that carries no
 * diary argument.
 */
package ru.dorretro.feature.diaries.select

internal interface SelectDiariesListener {

    fun onBackPressed()

    fun onRetry()

    fun onDiaryClicked()

}
