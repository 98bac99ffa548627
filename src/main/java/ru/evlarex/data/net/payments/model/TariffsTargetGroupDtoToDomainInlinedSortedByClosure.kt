/*
 * Comparator that casts both items to TariffsTargetGroupComment and compares their sort values.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.domain.payments.model.TariffsTargetGroupComment

// Orders target group comments by their sort value
class TariffsTargetGroupDtoToDomainInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int {
        // Any item that is not a TariffsTargetGroupComment throws ClassCastException here.
        val s1 = (o1 as TariffsTargetGroupComment).sort
        val s2 = (o2 as TariffsTargetGroupComment).sort
        // compareValues ranks null lowest; equal sorts give 0.
        return compareValues(s1, s2)
    }
}
