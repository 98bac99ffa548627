/*
 * Declares an empty class with no members in the button package.
 */
package ru.dorretro.core.ui.compose.component.button

class ComposableSingletonsBonusesButtonKt
