package ru.dorretro.core.ui.schedule

import androidx.annotation.VisibleForTesting

/**
 * ТэгИ для идентификации компонентов в интеграционных тестах
 */
@VisibleForTesting
class ScheduleSectionTestTags
