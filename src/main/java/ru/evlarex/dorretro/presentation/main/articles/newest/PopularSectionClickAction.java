/*
 * Reports a more-click for one fixed article section to a PopularArticleSectionListener and
 * returns Unit, so it can serve as a no-argument callback.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.library.articles.ArticleSection;

// Opens the disease (variant 0) or symptoms section through the listener.
public final class PopularSectionClickAction implements Function0 {
	public final int variant;
	public final PopularArticleSectionListener listener;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Only 0 gives DISEASE; any other value, not just 1, gives SYMPTOMS.
		switch (this.variant) {
			case 0:
				// Unit is fetched before the listener call, but if onSectionMoreClick throws, the
				// exception propagates and nothing is returned.
				Unit unit = Unit.INSTANCE;
				this.listener.onSectionMoreClick(ArticleSection.DISEASE);
				return unit;
			default:
				Unit unit2 = Unit.INSTANCE;
				this.listener.onSectionMoreClick(ArticleSection.SYMPTOMS);
				return unit2;
		}
	}

	public PopularSectionClickAction(PopularArticleSectionListener popularArticleSectionListener, int variant) {
		this.variant = variant;
		this.listener = popularArticleSectionListener;
	}
}
