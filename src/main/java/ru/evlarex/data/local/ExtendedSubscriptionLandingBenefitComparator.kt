/*
 * Orders landing benefits of any subtype ascending by their sort value, compared with
 * compareValues.
 */
package ru.evlarex.data.local

import ru.evlarex.domain.subscription.model.ExtendedSubscriptionLandingBenefit

class ExtendedSubscriptionLandingBenefitComparator<T : ExtendedSubscriptionLandingBenefit>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.sort, b.sort)
}
