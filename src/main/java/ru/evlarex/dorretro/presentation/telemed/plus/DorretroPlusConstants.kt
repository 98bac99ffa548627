/*
 * Keys shared by DorretroPlusActivity.start() and its getters, so changing one here changes both
 * sides together.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

class DorretroPlusConstants {
    companion object {
        const val DEEP_LINK_DATA = "deep_link_data"

        const val KEY_PROMOCODE = "key_promocode"
        const val KEY_START_FLOW = "key_start_flow"
        const val KEY_START_DESTINATION = "key_start_destination"

        const val START_FLOW_ANALYTIC_NAME = "key_start_flow_analytic_name"
    }
}
