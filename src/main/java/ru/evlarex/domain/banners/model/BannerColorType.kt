/*
 * Fixed colour choices for BannerColor.type, which may also be null.
 */
package ru.evlarex.domain.banners.model

enum class BannerColorType {
  GREEN,

  YELLOW,

  VIOLET,
}
