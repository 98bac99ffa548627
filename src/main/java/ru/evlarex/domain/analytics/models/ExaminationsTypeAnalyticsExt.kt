/*
 * Gives each examination type the name analytics uses for it; the names differ from the constants,
 * such as PREGNANCY becoming pregnant.
 */
package ru.evlarex.domain.analytics.models

import ru.evlarex.domain.recommendation.model.ExaminationsType

fun ExaminationsType.toAnalyticsName(): String = when (this) {
    ExaminationsType.CHECKUP -> "checkups"
    ExaminationsType.PREGNANCY -> "pregnant"
    ExaminationsType.VACCINATION -> "vaccination"
}
