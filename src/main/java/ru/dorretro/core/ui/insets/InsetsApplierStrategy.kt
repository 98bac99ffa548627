/*
 * Chooses whether applyInsets writes the computed insets as padding or as margins.
 */
package ru.dorretro.core.ui.insets

enum class InsetsApplierStrategy {
    Padding, Margin
}
