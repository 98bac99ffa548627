package ru.evlarex.dorretro.presentation.telemed.slowing

import androidx.compose.runtime.Immutable

/**
 * Экран замедляющих факторов.
 */
@Immutable
enum class SlowingScreenTypeUiModel {
    /**
     * Предлагаем пользователю продлить подписку.
     */
    PROMOTE_EXTENDED_SUBSCRIPTION,

    /**
     * НЕ Предлагаем пользователю продлить подписку.
     */
    DO_NOT_PROMOTE_EXTENDED_SUBSCRIPTION,

    /**
     * Для забаненного юзера.
     */
    FOR_BANNED_USER,
}
