/*
 * Builds main search events for every analytics system type. They are named main_search unless the
 * caller passes another name. The companion maps search section types to the strings used in their
 * parameters.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.domain.search.model.SearchSectionType

internal class MainSearchAnalytics(
    name: String = "main_search",
    parameters: Map<String, Any?>
) : AnalyticsEvent(
    name = name,
    analyticTypes = AnalyticsSystemType.entries,
    parameters = parameters
) {

    companion object {

        /**
         * Null input, and any section type not listed, falls to else and gives null. ARTICLE_BLOG
         * maps to article_advice, not to a string that follows the constant's name.
         */
        fun sectionValue(searchSectionType: SearchSectionType?): String? {
            return when (searchSectionType) {
                SearchSectionType.DOCTOR -> "doctor"
                SearchSectionType.CLINIC -> "clinic"
                SearchSectionType.SPECIALITY_COMMON -> "speciality_common"
                SearchSectionType.SYMPTOM -> "symptom"
                SearchSectionType.SERVICE -> "service"
                SearchSectionType.CATEGORY -> "category"
                SearchSectionType.ARTICLE -> "article"
                SearchSectionType.ARTICLE_DISEASE -> "article_disease"
                SearchSectionType.ARTICLE_SYMPTOM -> "article_symptom"
                SearchSectionType.ARTICLE_BLOG -> "article_advice"
                SearchSectionType.PROMOTION_SERVICE -> "promotion_service"
                SearchSectionType.SPECIALIZATION -> "specialization"
                else -> null
            }
        }
    }
}
