package ru.evlarex.dorretro.presentation.favorites

import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger

/**
 * ViewModel экрана «Избранное». Только аналитика: сами списки врачей и клиник
 * живут во вложенных фрагментах.
 */
class FavoritesViewModel(
    val analyticsLogger: AnalyticsLogger,
) : ViewModel()
