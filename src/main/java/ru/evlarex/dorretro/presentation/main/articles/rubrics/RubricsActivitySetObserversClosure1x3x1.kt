/*
 * Bound function reference: invoking it casts the bound receiver to RubricsViewModel and calls
 * fetchRubric, so any other receiver fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.main.articles.rubrics

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RubricsActivitySetObserversClosure1x3x1(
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
