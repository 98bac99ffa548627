package ru.dorretro.core.ui.compose.component

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * Реализация [LinkInteractionListener], вызывающая [onClick] при нажатии на ссылку.
 */
class LinkClickListener(
    private val onClick: () -> Unit,
) : LinkInteractionListener {
    /**
     * The clicked link itself is ignored; every link gives the same callback.
     */
    override fun onClick(link: LinkAnnotation) = onClick.invoke()
}
