/*
 * Bound function reference that, when invoked, casts its receiver to RubricsViewModel and calls
 * fetchRubric. A receiver of another type throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RubricsActivitySetObserversClosure1x3x2(
	arity: Int,
	boundReceiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
	override fun invoke() {
		(receiver as RubricsViewModel).fetchRubric()
	}
}
