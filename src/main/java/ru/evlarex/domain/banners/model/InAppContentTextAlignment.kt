/*
 * Three horizontal text alignments; InAppContentReview.textAlignment takes one of them.
 */
package ru.evlarex.domain.banners.model

enum class InAppContentTextAlignment {
  LEFT,
  CENTER,
  RIGHT,
}
