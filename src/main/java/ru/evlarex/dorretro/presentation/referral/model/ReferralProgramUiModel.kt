package ru.evlarex.dorretro.presentation.referral.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * UI-модель реферальной программы для отображения на экране.
 *
 * @property title Название реферальной программы
 * @property description Описание условий программы
 * @property promocode Реферальный промокод пользователя
 * @property discountAmount Размер скидки
 * @property referralStatus Статистика пользователя в реферальной программе
 * @property userReferralRestriction Признак ограничения реферальной программы для пользователя
 *
 * @see ReferralStatusUiModel для деталей статистики пользователя
 */
@Parcelize
@Immutable
data class ReferralProgramUiModel(
    val title: String,
    val description: String,
    val promocode: String,
    val discountAmount: Int,
    val amountOwner: Int,
    val pointsInviteReferral: Int,
    val referralStatus: ReferralStatusUiModel,
    val userReferralRestriction: Boolean,
) : Parcelable
