/*
 * Exposes the three shared label lambdas as properties of one object.
 */
package ru.dorretro.feature.subscription.backoffer.price

internal object BackOfferComparePricesScreenSingletons {
   val textLambda = TextLambda
   val largeButtonTextLambda = LargeButtonTextLambda
   val altLargeButtonTextLambda = AltLargeButtonTextLambda
}
