/*
 * Enumerates three article sections: diseases, symptoms and advices.
 */
package ru.evlarex.domain.library.articles

enum class ArticleSection {
  DISEASE,
  SYMPTOMS,
  ADVICES
}
