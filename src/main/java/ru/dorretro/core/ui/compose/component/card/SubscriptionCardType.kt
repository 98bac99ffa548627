/*
 * Two card variants that pick the typography, button colors and spacing; it declares an empty
 * companion object.
 */
package ru.dorretro.core.ui.compose.component.card

enum class SubscriptionCardType {
    Big,
    Small,
    ;

    companion object
}
