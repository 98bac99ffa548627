/*
 * Stored search section kinds, each carrying the lowercase string key that its converter matches;
 * UNSUPPORTED is an ordinary constant that maps straight to its domain twin.
 */
package ru.evlarex.data.db.search.model

enum class SearchSectionTypeEntity(
    val value: String,
) {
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

    UNSUPPORTED("unsupported");

    companion object
}
