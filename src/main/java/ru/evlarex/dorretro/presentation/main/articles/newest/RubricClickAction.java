/*
 * Forwards a more-click for the stored rubric to a RubricsListener and returns Unit, so it can
 * serve as a no-argument callback.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.library.model.Rubric;

// Forwards a rubric click to the listener; both variants behave the same.
public final class RubricClickAction implements Function0 {
	public final int variant;
	public final RubricsListener listener;
	public final Rubric rubric;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				Unit unit = Unit.INSTANCE;
				this.listener.onRubricMoreClick(this.rubric);
				return unit;
			default:
				Unit unit2 = Unit.INSTANCE;
				this.listener.onRubricMoreClick(this.rubric);
				return unit2;
		}
	}

	/**
	 * The parameter order differs from the field order: variant, then rubric, then listener; the
	 * same rubric object is passed on every invoke.
	 */
	public RubricClickAction(int variant, Rubric rubric, RubricsListener rubricsListener) {
		this.variant = variant;
		this.listener = rubricsListener;
		this.rubric = rubric;
	}
}
