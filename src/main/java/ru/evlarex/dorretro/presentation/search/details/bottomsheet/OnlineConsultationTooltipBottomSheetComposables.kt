/*
 * Wraps two tooltip composables as lambda instances, each under its own key: the plain tooltip and
 * a themed one that draws the same content inside NpTheme.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.internal.composableLambdaInstance

public val onlineConsultationTooltipLambda =
  composableLambdaInstance(-1725393153, false, OnlineConsultationTooltipLambda)

public val themedOnlineConsultationTooltipLambda =
  composableLambdaInstance(1018937402, false, ThemedOnlineConsultationTooltipLambda)
