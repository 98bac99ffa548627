package ru.evlarex.domain.common.model

import ru.evlarex.domain.R

/**
 * Which patients a specialty or service is for; [strRes] are the age labels shown for it.
 */
enum class AgeType(val strRes: List<Int>) {
    ADULT(listOf(R.string.age_type_adults)),
    CHILD(listOf(R.string.age_type_children)),
    BOTH(listOf(R.string.age_type_adults, R.string.age_type_children)),
}
