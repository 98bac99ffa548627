/*
 * Wraps ten composable lambdas as top-level values, so each block gets one shared instance. Each
 * call passes a fixed integer key, false for the tracked flag, and the lambda.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.internal.composableLambdaInstance

val promptItemLambda = composableLambdaInstance(-30165627, false, CityCountryPromptItem)

val listItemLambda = composableLambdaInstance(-2141370122, false, CityCountryListItem)

val imageLambda = composableLambdaInstance(2088965191, false, CityCountryImage)

val infoIconLambda = composableLambdaInstance(921573223, false, CityCountryInfoIcon)

val informerTextLambda = composableLambdaInstance(326942682, false, CityCountryInformerText)

val footerItemLambda = composableLambdaInstance(-1228513695, false, CityCountryFooterItem)

val emptyItemLambda = composableLambdaInstance(-1476804262, false, CityCountryEmptyItem)

val altItemLambda = composableLambdaInstance(-1060035309, false, CityCountryAltItem)

val progressItemLambda = composableLambdaInstance(-1324937217, false, CityCountryProgressItem)

val leadingIconLambda = composableLambdaInstance(2084932181, false, CityCountryLeadingIcon)
