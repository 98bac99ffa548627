/*
 * Declares a singleton with no members, exposing nothing beyond its name.
 */
package ru.evlarex.domain.analytics.models

import com.google.android.gms.common.annotation.KeepName

@KeepName
object SurveyResultType
