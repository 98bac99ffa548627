/*
 * Maps a click on an annotated link to one of three fixed document addresses and passes that
 * address to the onClick callback. The choice depends only on the kind given at construction; the
 * clicked LinkAnnotation itself is never read.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

// Открывает документ, выбранный по kind, при клике на ссылку.
class DocumentLinkListener(
    private val kind: Int,
    private val onClick: (String) -> Unit,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // kind 0 and kind 1 each have their own address. Any other value, including negative ones,
        // falls to the else branch.
        when (kind) {
            0 -> onClick.invoke("https://cdn.docs-portal.example/upload/iblock/6mn/mim/6mnmimhowj5tc0rrhayo8inniklplxdcdxwsf7wm.pdf")
            1 -> onClick.invoke("https://cdn-1.docs-portal.example/upload/agreements/Appendix_2_mobile_app_policy.pdf")
            else -> onClick.invoke("https://cdn.docs-portal.example/upload/iblock/vas/2mv/vas2mvt3znf8vlfi44gdk4mq9xiv6bseh6jkny36.pdf")
        }
    }
}
