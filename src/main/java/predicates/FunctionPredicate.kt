package predicates

import java.util.function.Predicate

/**
 * A [Predicate] that tests an element with [function], which must return a Boolean; [index] is
 * the variant of the merged lambda and all variants test the same way.
 */
class FunctionPredicate(
    private val index: Int,
    private val function: (Any?) -> Any?,
) : Predicate<Any?> {
    override fun test(value: Any?): Boolean = function(value) as Boolean
}
