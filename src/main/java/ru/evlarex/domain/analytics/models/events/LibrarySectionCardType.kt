/*
 * Maps each ArticleSection to its card-type string. The when has no else branch, so adding an enum
 * entry breaks compilation until it is mapped here.
 */
package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.library.articles.ArticleSection

public object LibrarySectionCardType {
  public fun toCardType(section: ArticleSection): String = when (section) {
    ArticleSection.DISEASE -> "disease"
    ArticleSection.SYMPTOMS -> "symptom"
    ArticleSection.ADVICES -> "advice"
  }
}
