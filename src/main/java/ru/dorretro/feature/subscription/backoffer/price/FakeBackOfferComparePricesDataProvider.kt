/*
 * Supplies a compare-prices listener whose three click callbacks do nothing.
 */
package ru.dorretro.feature.subscription.backoffer.price

class FakeBackOfferComparePricesDataProvider {
   /**
    * Each call builds a new anonymous listener, so separate calls never share an instance.
    */
   fun getUiListener(): BackOfferComparePricesUiListener = object : BackOfferComparePricesUiListener {
      override fun onContinueSuspendClick() {
      }

      override fun onKeepSubscriptionClick() {
      }

      override fun onBackClick() {
      }
   }
}
