/*
 * Landing type enum whose only constant is EXTENDED_SUBSCRIPTION, so a when over it needs just
 * that branch.
 */
package ru.evlarex.domain.banners.model

enum class InAppLandingType {
  EXTENDED_SUBSCRIPTION
}
