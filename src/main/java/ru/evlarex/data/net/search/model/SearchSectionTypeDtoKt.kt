/*
 * Resolves a nullable section DTO into the domain section type and the analytics counter key that
 * becomes SearchSection.analyticsKey. Both mapping paths call it, but popular entries keep only
 * the type.
 */
package ru.evlarex.data.net.search.model

import ru.evlarex.domain.search.model.SearchSectionType

internal fun SearchSectionTypeDto?.toTypeAndCounter(): Pair<SearchSectionType, String> {
    // Each known constant has a fixed key written out per branch. The keys do not always follow
    // the constant name: ARTICLE_BLOG gives article_advice_counter and SPECIALITY_COMMON gives
    // speciality_counter.
    return when(this) {
        SearchSectionTypeDto.CATEGORY -> Pair(SearchSectionType.CATEGORY, "category_counter")
        SearchSectionTypeDto.CLINIC -> Pair(SearchSectionType.CLINIC, "clinic_counter")
        SearchSectionTypeDto.SERVICE -> Pair(SearchSectionType.SERVICE, "service_counter")
        SearchSectionTypeDto.SPECIALITY_COMMON -> Pair(SearchSectionType.SPECIALITY_COMMON, "speciality_counter")
        SearchSectionTypeDto.SYMPTOM -> Pair(SearchSectionType.SYMPTOM, "symptom_counter")
        SearchSectionTypeDto.ARTICLE -> Pair(SearchSectionType.ARTICLE, "article_counter")
        SearchSectionTypeDto.ARTICLE_DISEASE -> Pair(SearchSectionType.ARTICLE_DISEASE, "article_disease_counter")
        SearchSectionTypeDto.ARTICLE_SYMPTOM -> Pair(SearchSectionType.ARTICLE_SYMPTOM, "article_symptom_counter")
        SearchSectionTypeDto.ARTICLE_BLOG -> Pair(SearchSectionType.ARTICLE_BLOG, "article_advice_counter")
        SearchSectionTypeDto.PROMOTION_SERVICE -> Pair(SearchSectionType.PROMOTION_SERVICE, "promotion_counter")
        SearchSectionTypeDto.SPECIALIZATION -> Pair(SearchSectionType.SPECIALIZATION, "specialization_counter")
        SearchSectionTypeDto.PSYCHOLOGY_APPROACH -> Pair(SearchSectionType.PSYCHOLOGY_APPROACH, "psychology_approach_counter")
        // Null, from an absent or unrecognised section, falls to the else branch and yields
        // UNSUPPORTED with an empty key. The else branch also catches any constant added to the
        // enum without a branch here.
        SearchSectionTypeDto.DOCTOR -> Pair(SearchSectionType.DOCTOR, "doctor_counter")
        else -> Pair(SearchSectionType.UNSUPPORTED, "")
    }
}
