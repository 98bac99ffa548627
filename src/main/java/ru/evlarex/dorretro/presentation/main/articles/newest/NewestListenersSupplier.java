/*
 * Creates a new listener bound to the fragment each time invoke runs: variant 0 the advices
 * listener, 1 rubrics, 2 popular, and any other value quizzes. These are the four listener types
 * that branch 0 of NewestArticlesScreenLambda reads from its second to fifth slots.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import kotlin.jvm.functions.Function0;

// Creates one of the fragment's section listeners, chosen by variant.
public final class NewestListenersSupplier implements Function0 {
	public final int variant;
	public final NewestArticlesFragment fragment;

	public NewestListenersSupplier(NewestArticlesFragment newestArticlesFragment, int variant) {
		this.variant = variant;
		this.fragment = newestArticlesFragment;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				return new NewestArticlesFragment$advicesListener$2$1(this.fragment);
			case 1:
				return new NewestArticlesFragment$rubricsListener$2$1(this.fragment);
			case 2:
				return new NewestArticlesFragment$popularListener$2$1(this.fragment);
			default:
				return new NewestArticlesFragment$quizzesListener$2$1(this.fragment);
		}
	}
}
