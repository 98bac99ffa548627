/*
 * Maps each PopularCode to the title shown on a section's closing card, reading it from string
 * resources through the given Context.
 */
package ru.evlarex.dorretro.presentation.popular

import android.content.Context
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularCode.*
import ru.evlarex.dorretro.R

internal class PopularSectionMockUtils {

    companion object {
        fun getSectionTitle(context: Context, code: PopularCode): String {
            // The when has no else branch, so adding a PopularCode constant fails to compile until
            // it is mapped here. SECTION_COVID reuses the services title, and SECTION_TELEMED,
            // SECTION_PSYCHOLOGY and SECTION_UNKNOWN get no resource string, leaving that card's
            // title blank.
            return when (code) {
                SECTION_DOCTORS -> context.getString(R.string.popular_section_all_doctors)
                SECTION_DIAGNOSTICS -> context.getString(R.string.popular_section_all_diagnostic)
                SECTION_FOR_CHILDREN -> context.getString(R.string.popular_section_all_for_children)
                SECTION_TELEMED -> ""
                SECTION_STOMA -> context.getString(R.string.popular_section_all_stoma)
                SECTION_BEAUTY -> context.getString(R.string.popular_section_all_beauty)
                SECTION_SERVICES -> context.getString(R.string.popular_section_all_services)
                SECTION_COVID -> context.getString(R.string.popular_section_all_services)
                SECTION_PSYCHOLOGY -> ""
                SECTION_ANALYSES -> context.getString(R.string.popular_section_all_analysis)
                SECTION_FOR_PREGNANT -> context.getString(R.string.popular_section_all_pregnant)
                SECTION_FOR_FUTURE_PARENTS -> context.getString(R.string.popular_section_all_for_future_parents)
                SECTION_ONLINE_CONSULTATIONS -> context.getString(R.string.popular_section_all_online_consultations)
                SECTION_UNKNOWN -> ""
            }
        }
    }
}
