package ru.evlarex.dorretro.presentation.referral.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * UI-модель статуса пользователя в реферальной программе.
 *
 * @property userCount Количество приглашенных пользователей
 * @property totalBonuses Общая сумма бонусов
 * @property subscriptionCount Количество подписок
 *
 * @see ReferralProgramUiModel для общей информации о реферальной программе
 */
@Immutable
@Parcelize
data class ReferralStatusUiModel(
    val userCount: Int,
    val totalBonuses: Int,
    val subscriptionCount: Int,
) : Parcelable
