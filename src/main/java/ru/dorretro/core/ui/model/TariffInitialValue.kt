/*
 * Names the two choices for which tariff starts out selected.
 */
package ru.dorretro.core.ui.model

enum class TariffInitialValue {
    HIGHLIGHTED, LONGEST
}
