/*
 * Callback that reports which result an in-app popup closed with.
 */
package ru.dorretro.feature.inapp

import ru.dorretro.core.ui.inapp.InAppResultType

interface OnInAppCloseListener {
    fun onInAppClosed(resultType: InAppResultType)
}
