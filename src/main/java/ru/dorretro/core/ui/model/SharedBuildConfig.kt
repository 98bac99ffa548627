package ru.dorretro.core.ui.model

/**
 * Сведения о сборке, общие для модулей: версия для показа, полная версия, адрес страницы капчи,
 * версия API и номер сборки.
 */
data class SharedBuildConfig(
    val version: String,
    val fullVersion: String,
    val yandexCaptchaSite: String,
    val apiVersion: String,
    val versionCode: Int,
)
