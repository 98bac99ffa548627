/*
 * Enumerates the kinds of search section, each holding a snake_case string in value that matches
 * its lowercase entry name.
 */
package ru.evlarex.domain.search.model

import androidx.annotation.Keep

@Keep
enum class SearchSectionType(val value: String) {
    DOCTOR("doctor"),
    CLINIC("clinic"),
    SPECIALITY_COMMON("speciality_common"),
    SYMPTOM("symptom"),
    SERVICE("service"),
    CATEGORY("category"),
    ARTICLE("article"),
    ARTICLE_DISEASE("article_disease"),
    ARTICLE_SYMPTOM("article_symptom"),
    ARTICLE_BLOG("article_blog"),
    PROMOTION_SERVICE("promotion_service"),
    SPECIALIZATION("specialization"),
    PSYCHOLOGY_APPROACH("psychology_approach"),
    UNSUPPORTED("unsupported")
}
