/*
 * Orders benefits of any subtype ascending by their sort value, compared with compareValues.
 */
package ru.evlarex.data.local

import ru.evlarex.domain.subscription.model.ExtendedSubscriptionBenefit

class ExtendedSubscriptionBenefitComparator<T : ExtendedSubscriptionBenefit>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.sort, b.sort)
}
