/*
 * Supplies the popular link sections through one suspending call.
 */
package ru.evlarex.domain.popular

import ru.evlarex.domain.popular.model.PopularLinkSection

interface PopularDataSource {

	suspend fun getPopularSections(): List<PopularLinkSection>
}
