/*
 * A field-free divider item, and as a plain class its instances compare by identity.
 */
package ru.evlarex.dorretro.presentation.response.model

internal class DividerModel : ResponseUiModel
