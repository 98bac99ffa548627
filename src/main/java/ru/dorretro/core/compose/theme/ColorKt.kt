/*
 * Defines a light and a dark palette of type NpColors and a composition local that serves one of
 * them to composables. The palettes also use named Color extension properties declared at the end
 * of the file. Composables read LocalNpColors.current and get whichever palette an enclosing
 * CompositionLocalProvider supplies, or LightColors when none does.
 */
package ru.dorretro.core.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The arguments are positional, so each color's role comes only from its place in the NpColors
 * constructor. DarkColors passes its values in the same order, so inserting or reordering a
 * constructor parameter shifts every later color in both lists. The final Boolean is true here and
 * false in DarkColors.
 */
public val LightColors: NpColors = NpColors(
    Color(0xFFFFC83D),
    Color.White,
    Color(0xFFFFF8E5),
    Color(0xFFF4AC10),
    Color(0xFFF5A800),
    Color(0xFFFAB005),
    Color.White,
    Color(0xFFFFF8E5),
    Color(0xFFF4AC10),
    Color(0xFFFAB005),
    Color.White,
    Color(0xFFFFF8E5),
    Color(0xFFF4AC10),
    Color.White,
    Color.AlmostBlack,
    Color.White,
    Color.AlmostBlack,
    Color.White,
    Color.AlmostBlack,
    Color.Transparent,
    Color.AlmostBlack,
    Color.PaleGray,
    Color.Salmon,
    Color.White,
    Color(0xFFFFF1F1),
    Color.Salmon,
    Color(0xFFD7D7D9),
    Color(0xFFEAEBED),
    Color.Black,
    Color(0xE6FFFFFF),
    Color(0xFFEBA50F),
    Color(0xFFF4AC10),
    Color(0xFFFAB005),
    Color(0xFFFFB700),
    Color(0xFFFFC83D),
    Color.Sand,
    Color(0xFFFFE5A3),
    Color(0xFFFFF1CC),
    Color(0xFFFFF8E5),
    Color(0xFF317A7D),
    Color(0xFF31868C),
    Color(0xFF32939A),
    Color.Teal,
    Color(0xFF69B6C1),
    Color(0xFF88C5CE),
    Color(0xFFB8DCE2),
    Color(0xFFD7ECEF),
    Color.IceWhite,
    Color(0xFF1A1A1A),
    Color.AlmostBlack,
    Color.Charcoal,
    Color.MediumGray,
    Color(0xFFAAAAAF),
    Color(0xFFD7D7D9),
    Color(0xFFEAEBED),
    Color(0xFFF4F5F6),
    Color(0xFFF9FAFB),
    Color(0xFFF9FAFB),
    Color(0xFFFFF1F1),
    Color(0xFFFBC1C1),
    Color.Salmon,
    Color(0xFF66A3FF),
    Color(0xFFB8DBFF),
    Color(0xFFEDF2FB),
    Color(0xFFE8F5E9),
    Color(0xFFA3E6BE),
    Color(0xFF81D37F),
    Color(0xFFF2EBFF),
    Color(0xFFDFCDFE),
    Color(0xFF8037FC),
    Color(0xFFD787EB),
    Color(0xFFEE3E33),
    Color(0xFF3FB344),
    Color(0xFFFBC1C1),
    Color(0xFFE8F5E9),
    Color(0xFF66BC6A),
    Color(0xFFFB574D),
    true
)

/**
 * This matches LightColors slot for slot. Color(Long) reads the value as ARGB, so the top byte is
 * alpha: 0x801B1B1B below is a partly transparent color in the slot where LightColors has
 * 0xE6FFFFFF.
 */
public val DarkColors: NpColors = NpColors(
    Color(0xFFF5A800),
    Color.White,
    Color(0xFF3F3209),
    Color(0xFFFFC61E),
    Color(0xFFFFC83D),
    Color(0xFFFFC61E),
    Color.White,
    Color(0xFF3F3209),
    Color(0xFFFFC61E),
    Color(0xFFFFC61E),
    Color.White,
    Color(0xFF3F3209),
    Color(0xFFFFC61E),
    Color(0xFF1A1A1A),
    Color.PaleGray,
    Color.AlmostBlack,
    Color.PaleGray,
    Color.AlmostBlack,
    Color.PaleGray,
    Color.Transparent,
    Color.White,
    Color.AlmostBlack,
    Color(0xFFFD5050),
    Color.White,
    Color(0xFF331E1E),
    Color(0xFFFD5050),
    Color(0xFF535353),
    Color(0xFF373737),
    Color.Black,
    Color(0x801B1B1B),
    Color(0xFFFFD24B),
    Color(0xFFFFC61E),
    Color(0xFFFFC61E),
    Color(0xFFFFBC14),
    Color(0xFFF5A800),
    Color(0xFFBF8A1C),
    Color(0xFF87650F),
    Color(0xFF654B0D),
    Color(0xFF3F3209),
    Color(0xFF45D4E9),
    Color(0xFF14BCD4),
    Color(0xFF0AB2CA),
    Color(0xFF0094AC),
    Color(0xFF0A8098),
    Color(0xFF005163),
    Color(0xFF043F4C),
    Color(0xFF06343E),
    Color(0xFF082A31),
    Color(0xFFF5F5F5),
    Color.PaleGray,
    Color(0xFFD0D0D0),
    Color(0xFFAAAAAF),
    Color(0xFF767676),
    Color(0xFF535353),
    Color(0xFF373737),
    Color(0xFF333333),
    Color(0xFF262626),
    Color(0xFF1D1C1C),
    Color(0xFF331E1E),
    Color(0xFF6D2828),
    Color(0xFFFD5050),
    Color(0xFF4F95FF),
    Color(0xFF345F9E),
    Color(0xFF172F47),
    Color(0xFF122914),
    Color(0xFF3D6E3C),
    Color(0xFF5DAF5B),
    Color(0xFF281B3F),
    Color(0xFF5A3386),
    Color(0xFFA759FF),
    Color(0xFFDC89F1),
    Color(0xFFF0564B),
    Color(0xFF4CC051),
    Color(0xFF560606),
    Color(0xFF0D550F),
    Color(0xFF5DCE62),
    Color(0xFFFF4D41),
    false
)

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different palette
 * recomposes all content inside the provider, not just the composables that read it. With no
 * provider, current falls back to LightColors.
 */
public val LocalNpColors: ProvidableCompositionLocal<NpColors> =
    staticCompositionLocalOf { LightColors }

/**
 * Each of these is a getter without a backing field, so it builds a new Color on every access and
 * needs no initialization. That is why the palettes above can use them even though they are
 * declared later in the file.
 */
public val Color.Companion.MediumGray: Color
    get() = Color(0xFF7A7A7F)

public val Color.Companion.Charcoal: Color
    get() = Color(0xFF3F4045)

public val Color.Companion.AlmostBlack: Color
    get() = Color(0xFF272728)

public val Color.Companion.PaleGray: Color
    get() = Color(0xFFE8E8E8)

public val Color.Companion.IceWhite: Color
    get() = Color(0xFFF2F9F9)

public val Color.Companion.Teal: Color
    get() = Color(0xFF399FAE)

public val Color.Companion.Salmon: Color
    get() = Color(0xFFFF7777)

public val Color.Companion.Sand: Color
    get() = Color(0xFFFFD466)
