/*
 * Handles a text link click by choosing the action from clickIndex alone; the clicked
 * LinkAnnotation is not read. Indexes 0 through 9 pass a fixed document address to onClick, and
 * indexes 5 to 9 repeat the addresses of 0 to 4 in the same order. Any other index calls onClick
 * with no arguments.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class TelemedLinkClickListener(
    private val onClick: Function<*>,
    private val clickIndex: Int,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (clickIndex) {
            // At runtime the cast checks only the function's arity. If onClick has a different
            // arity for this index, the call throws ClassCastException.
            0 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-contract")
            1 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-vet-contract")
            2 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-consent")
            3 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-privacy-policy")
            4 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/rules-for-extended.html")
            5 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-contract")
            6 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-vet-contract")
            7 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-consent")
            8 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/telemed-privacy-policy")
            9 -> (onClick as (String) -> Unit)("https://clinic-service.example/about/rules-for-extended.html")
            else -> (onClick as () -> Unit)()
        }
    }
}
