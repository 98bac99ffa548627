/*
 * Creates four shared ComposableLambda values, each wrapping one body object under a fixed key
 * with tracked set to false: the expand indicator, the plus icon, and the banner built with small
 * = false and with small = true.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ClassName", "FunctionName")
object DiariesRecommendationsBannerSingletons {
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(69613838, false, DiariesExpandIndicatorLambda)
    val `lambda-2`: ComposableLambda =
        composableLambdaInstance(1972384933, false, DiariesPlusIconLambda)
    val `lambda-3`: ComposableLambda =
        composableLambdaInstance(-1311853716, false, DiariesBannerPreviewLambda)
    val `lambda-4`: ComposableLambda =
        composableLambdaInstance(810744563, false, DiariesBannerFlaggedLambda)
}
