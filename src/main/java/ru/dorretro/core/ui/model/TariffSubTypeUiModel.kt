/*
 * Lists the tariff subtypes that the UI tells apart.
 */
package ru.dorretro.core.ui.model

enum class TariffSubTypeUiModel {
    ONE_TIME, LIMITATION, DEFAULT;
}
