/*
 * Maps to WorkTime, keeping both titles but dropping the day range; the first letter of daysTitle
 * is title-cased in the default locale, so "mon–fri" becomes "Mon–fri".
 */
package ru.evlarex.data.net.common.model

import java.util.Locale

import ru.evlarex.domain.common.model.WorkTime

fun WorkTimeDto.toWorkTime(): WorkTime = WorkTime(
    hoursTitle = hoursTitle,
    daysTitle = daysTitle.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
)
