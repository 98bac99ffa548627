package ru.evlarex.data.db.search.model

class SearchParamsActionEntityConverter {
    /**
     * Null input, or a string matching no value, yields null.
     */
    fun fromValue(value: String?): SearchParamsActionEntity? = value?.let { data ->
        SearchParamsActionEntity.entries.firstOrNull { it.value == data }
    }
}
