/*
 * Names three platform stores; @KeepName keeps the constant names through code shrinking.
 */
package ru.evlarex.dorretro.managers

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class PlatformStore {
    GOOGLE_PLAY,
    APP_GALLERY,
    RU_STORE,
}
