package ru.evlarex.dorretro.presentation.webView

/**
 * Состояние стека просмотра ссылок
 * @param viewLink ссылка, которая просматривается в данный момент
 * @param wasBottomSheetShownOnScroll был ли показан боттом шит при скролле до нужной позиции?
 * @param wasBottomSheetHiddenOnScroll был ли скрыт боттом шит при скролле после показа?
 */
data class LinkState(
    val viewLink: String,
    var wasBottomSheetShownOnScroll: Boolean = false,
    var wasBottomSheetHiddenOnScroll: Boolean = false,
)
