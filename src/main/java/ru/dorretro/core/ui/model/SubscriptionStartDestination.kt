package ru.dorretro.core.ui.model

import androidx.annotation.Keep

/**
 * С какого экрана открыт раздел подписки; по нему выбирается начальный экран и аналитика.
 */
@Keep
enum class SubscriptionStartDestination {
    DEFAULT,
    DORRETRO_PLUS,
    CERTIFICATES,
    SUBSCRIPTION_MANAGEMENT,
    SLOWING_WARNING,
    PEAK_HOURS,
    TELEMED_DOCTORS,
    TELEMED_DOCTORS_FAVORITE,
    DOCTOR_CARD,
    CHANGE_TARIFF_BOTTOM_SHEET,
}
