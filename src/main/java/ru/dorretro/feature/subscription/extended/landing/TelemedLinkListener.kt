/*
 * Answers a click on any link annotation by passing one fixed address to onLinkClick, ignoring
 * which link was clicked.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class TelemedLinkListener(
    private val onLinkClick: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        onLinkClick("https://clinic.example/about/telemed-contract")
    }
}
