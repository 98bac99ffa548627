/*
 * Lists two referral template kinds; reordering changes their ordinal values.
 */
package ru.evlarex.domain.referral.model

enum class ReferralTemplate {
  USUAL,
  ARTICLE
}
