/*
 * Holds one colour palette for the Compose theme as an immutable value. The constructor takes the
 * Material-style role slots, the yellow, green, grey and neutral tonal scales, the trigger colours
 * and the isLight flag, and the body derives a long list of named tokens from them. Each token is
 * a getter with no backing field, so it reads whichever slot the instance holds at the moment of
 * the call. Swapping the light set for the dark one, or a copy() with one slot changed, therefore
 * moves every token on that slot together. Screens reach the instance through NpTheme.colors,
 * which returns LocalNpColors.current.
 */
package ru.dorretro.core.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class NpColors(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val outline: Color,
    val outlineVariant: Color,
    val scrim: Color,
    val systemScrim: Color,

    val yellow800: Color,
    val yellow700: Color,
    val yellow600: Color,
    val yellow500: Color,
    val yellow400: Color,
    val yellow300: Color,
    val yellow200: Color,
    val yellow100: Color,
    val yellow50: Color,

    val green800: Color,
    val green700: Color,
    val green600: Color,
    val green500: Color,
    val green400: Color,
    val green300: Color,
    val green200: Color,
    val green100: Color,
    val green50: Color,

    val gray800: Color,
    val gray700: Color,
    val gray600: Color,
    val gray500: Color,
    val gray400: Color,
    val gray300: Color,
    val gray200: Color,
    val gray150: Color,
    val gray100: Color,
    val gray50: Color,

    val neutralPink50: Color,
    val neutralPink300: Color,
    val neutralPink500: Color,
    val neutralBlue500: Color,
    val neutralBlue300: Color,
    val neutralBlue50: Color,
    val neutralGreen50: Color,
    val neutralGreen300: Color,
    val neutralGreen500: Color,
    val neutralViolet50: Color,
    val neutralViolet300: Color,
    val neutralViolet500: Color,
    val neutralPurple500: Color,

    val triggerRed: Color,
    val triggerGreen: Color,
    val triggerRedLight: Color,
    val triggerGreenLight: Color,
    val triggerSuccess: Color,
    val triggerError: Color,

    val isLight: Boolean,
    // Set only by a palette of the NpPlus look (loyalty backgrounds); the light and dark sets keep
    // it false.
    val isNpPlus: Boolean = false,
) {

    // Role tokens read by the components and screens. Each one names a slot of the palette above,
    // so a role follows the light or dark set that NpTheme provides.
    val Alert: Color
        get() = error

    // Numbered palette slots (C_xx) read by the bonuses button: white, black and the grey scale.
    val C_01: Color
        get() = onPrimary

    // C_1 reads onBackground, while C_18 to C_36 read the grey scale, and their numbers do not
    // follow the grey steps. C_22 is gray700 and C_23 is gray800, C_33 to C_36 run gray200,
    // gray400, gray500 and gray600, and C_18 is gray300. Check the getter rather than choosing a
    // token by its number.
    val C_1: Color
        get() = onBackground

    val C_18: Color
        get() = gray300

    val C_22: Color
        get() = gray700

    val C_23: Color
        get() = gray800

    val C_33: Color
        get() = gray200

    val C_34: Color
        get() = gray400

    val C_35: Color
        get() = gray500

    val C_36: Color
        get() = gray600


    // CTABackground reads primary. The tokens that serve as content on it, contentOnAccent,
    // foregroundOnAccent and onAccent, read onPrimary, so the fill and its content both come from
    // the same palette's primary pair.
    val CTABackground: Color
        get() = primary

    val DarkBlue: Color
        get() = neutralBlue500

    // FillPrimaryNew returns the page colour itself, as do bg, bgPrimary, backgroundMain and
    // surfacePrimary, so an area painted with it on the screen background does not stand apart.
    // The tokens that do stand apart read gray50, for example backgroundSecondary,
    // surfaceSecondary and grayBackground.
    val FillPrimaryNew: Color
        get() = background

    // GREY_700 reads gray500, not gray700, so changing gray700 leaves it unchanged. The token that
    // reads gray700 is neutral, along with C_22.
    val GREY_700: Color
        get() = gray500

    val Ic_BnSc_Int: Color
        get() = gray800

    val Ic_Bn_AC_Float: Color
        get() = gray800

    val ModBlue: Color
        get() = neutralBlue500

    val ModY: Color
        get() = gray800

    // PRIMARY reads gray800, while primary is a separate constructor slot. The two names differ
    // only by case, so a case-insensitive search for one will also turn up the other.
    val PRIMARY: Color
        get() = gray800

    // The code screen's top bar, with the band under it in additional.
    val Pri_1: Color
        get() = primary

    val TextPrimaryNew: Color
        get() = gray800

    val Tx_AC_Pr: Color
        get() = gray800

    // Short scale names some cards use: Y is the yellow scale (10 lightest, 100 darkest) and n the
    // neutral grey scale, each onto the palette slot of the same step.
    val Y10: Color
        get() = yellow50

    // Of the yellow scale's steps from 50 to 800, only four get Y names: Y10, Y20, Y60 and Y100
    // read yellow50, yellow100, yellow500 and yellow800.
    val Y20: Color
        get() = yellow100

    val Y60: Color
        get() = yellow500

    val Y100: Color
        get() = yellow800

    // n50, n400 and n600 each read the grey step named in their suffix. Changing gray400, for
    // example, moves n400 together with hint, placeholder, disabledContent and textFill4.
    val n50: Color
        get() = gray50

    val n400: Color
        get() = gray400

    val n600: Color
        get() = gray600

    // Text and icons on white and on accentLight (the symptom chips, counters): the darkest yellow.
    val accent: Color
        get() = yellow800

    // accent1, accentText, accentBackground, accentBorder, accentButton, accentColor, accentDark
    // and accentIcon all read primary, while accent and accentPrimary read yellow800. On a palette
    // where primary and yellow800 differ, text in accent and a button filled with accentButton
    // come out in two different colours.
    val accent1: Color
        get() = primary

    val accentText: Color
        get() = primary

    // Small print under a submit button (consent to the terms): the secondary text colour.
    val agreementText: Color
        get() = textSecondary

    val accentBackground: Color
        get() = primary

    val accentBorder: Color
        get() = primary

    val accentButton: Color
        get() = primary

    val accentColor: Color
        get() = primary

    // accentContainer and accentInversePressed read primaryContainer, and accentInverse and
    // accentPressed read onPrimaryContainer. A pressed state built from these tokens therefore
    // swaps to the container pair instead of shading primary.
    val accentContainer: Color
        get() = primaryContainer

    // accentContainerLight returns the same yellow50 as accentLight, backgroundAccentSecondary,
    // badgeBackground, warningSubtle and Y10. Changing yellow50 recolours all of those containers
    // at once.
    val accentContainerLight: Color
        get() = yellow50

    val accentDark: Color
        get() = primary

    val accentIcon: Color
        get() = primary

    val accentInverse: Color
        get() = onPrimaryContainer

    val accentInversePressed: Color
        get() = primaryContainer

    // Container of chips and counters whose content is accent.
    val accentLight: Color
        get() = yellow50

    // The constructor has no orange slot. accentOrange, accentOrangeSecondary, orangeMedium,
    // primaryOrange and secondaryOrange read yellow600, the same step as bonuses, ratingStar,
    // coinHighlight and textWarning.
    val accentOrange: Color
        get() = yellow600

    val accentOrangeSecondary: Color
        get() = yellow600

    val accentPressed: Color
        get() = onPrimaryContainer

    val accentPrimary: Color
        get() = yellow800

    // accentPurple, primaryPurple, purple, purpleMain, purpleLight, ultraviolet500, violetMedium
    // and violetText all read neutralViolet500. Only violetBackground and violetBorder reach the
    // 50 and 300 steps of that scale.
    val accentPurple: Color
        get() = neutralViolet500

    val accentRed: Color
        get() = error

    // The green status tokens read triggerSuccess, not the green scale. green, greenDark,
    // greenLight38 to greenLight98, success, mainGreen and statusOnline all return that one slot,
    // while brand, brandPrimary and teal read green500.
    val accentsGreen: Color
        get() = triggerSuccess

    val actionAlterInverse: Color
        get() = background

    val active: Color
        get() = primary

    val activeContent: Color
        get() = primary

    val activeIndicator: Color
        get() = primary

    val addFileBackground: Color
        get() = background

    val addFileIcon: Color
        get() = gray800

    val addFileText: Color
        get() = gray800

    // additional and additionalActiveContent read primary, while additionalIdleContent reads
    // gray300. An idle item on a band filled with additional is therefore drawn in gray300 against
    // the primary fill.
    val additional: Color
        get() = primary

    val additionalActiveContent: Color
        get() = primary

    val additionalIdleContent: Color
        get() = gray300

    val ageBadgeBackground: Color
        get() = background

    val alternativeCardContent: Color
        get() = gray800

    val alternativeCircleAccent: Color
        get() = primary

    val alternativeCircleHighlight: Color
        get() = primary

    val appBarTitle: Color
        get() = gray800

    val arkanoidYellow: Color
        get() = yellow600

    val avatarBackground: Color
        get() = background

    val backButtonBackground: Color
        get() = background

    val backButtonIcon: Color
        get() = gray800

    val backgroundAccent: Color
        get() = primary

    val backgroundAccentPrimary: Color
        get() = primary

    // An unselected filter chip; its label is accentPrimary.
    val backgroundAccentSecondary: Color
        get() = yellow50

    val backgroundActiveDay: Color
        get() = primary

    val backgroundCard: Color
        get() = background

    val backgroundCaution: Color
        get() = yellow100

    val backgroundColor: Color
        get() = background

    val backgroundDark: Color
        get() = background

    val backgroundDefault: Color
        get() = background

    // Disabled fills (backgroundDisabled, bgDisabled, disabledBackground,
    // disabledButtonBackground, disabledContainer) read gray150. Disabled text (disabledText,
    // textDisabled) reads gray300, and disabledContent reads gray400, so a disabled label and its
    // container come from different grey steps.
    val backgroundDisabled: Color
        get() = gray150

    // backgroundInfo and linkPressedBackground read neutralBlue50, while iconInfo, link and
    // statusInfo read neutralBlue500. info itself reads green500, not the blue scale.
    val backgroundInfo: Color
        get() = neutralBlue50

    val backgroundLightest: Color
        get() = gray50

    val backgroundLine: Color
        get() = gray200

    val backgroundMain: Color
        get() = background

    val backgroundMedium: Color
        get() = gray50

    // The error fills backgroundNegative, errorBackground, redBackground, surfaceCritical,
    // supportNegativeBackground and emergencyContainer read errorContainer. The content paired
    // with them, such as emergencyContent, errorText and supportNegativeIcon, reads error.
    val backgroundNegative: Color
        get() = errorContainer

    val backgroundPattern: Color
        get() = background

    val backgroundPrimary: Color
        get() = background

    val backgroundPrimarySecondary: Color
        get() = gray50

    val backgroundSearchComponent: Color
        get() = background

    val backgroundSecondary: Color
        get() = gray50

    val backgroundSecondaryDefault: Color
        get() = gray50

    val backgroundWarning: Color
        get() = yellow100

    // backgroundWhite, white, clrBasicsNeutralsWhite and onGreenAccent return the fixed
    // Color.White, and black returns Color.Black. These stay the same on the light and dark
    // palettes, unlike the slot-based tokens.
    val backgroundWhite: Color
        get() = Color.White

    val badge: Color
        get() = background

    // The pill of a badge (the settings theme row's badge, a service's price): the light accent
    // container, set off from the page; its text is badgeText or textInverse.
    val badgeBackground: Color
        get() = yellow50

    val badgeContent: Color
        get() = gray800

    val badgeText: Color
        get() = gray800

    val bannerBackground: Color
        get() = background

    // bannerGradientStart and bannerGradientEnd both read background, as do
    // colorIllustrationGradient1 and colorIllustrationGradient2, so these gradients come out as
    // flat page colour. gradientEnd, primaryGradientEnd and timerGradientEnd instead end on
    // yellow300.
    val bannerGradientEnd: Color
        get() = background

    val bannerGradientStart: Color
        get() = background

    val barOnPrimary: Color
        get() = onPrimary

    val basicActive: Color
        get() = primary

    val bg: Color
        get() = background

    val bgAccent: Color
        get() = primary

    val bgAccentSecondary: Color
        get() = primary

    // Both ends of the brand gradient read green500, so a linear Brush from bgBrandGradientStart
    // to bgBrandGradientEnd shows no change along its length.
    val bgBrandGradientEnd: Color
        get() = green500

    val bgBrandGradientStart: Color
        get() = green500

    val bgButton: Color
        get() = background

    val bgDisabled: Color
        get() = gray150

    val bgItem: Color
        get() = background

    val bgPrimary: Color
        get() = background

    val bgRaised: Color
        get() = background

    val bgTertiary: Color
        get() = gray50

    val bigDivider: Color
        get() = gray200

    val black: Color
        get() = Color.Black

    val black548: Color
        get() = gray800

    // Builds a fresh Color on each read: Color.Black at alpha 0.6, which lets 40% of what lies
    // beneath show through. It does not depend on the palette, so the dark set gets the same veil.
    // overlay and labelOverlay read systemScrim from the palette instead.
    val black60: Color
        get() = Color.Black.copy(alpha = 0.6f)

    val blueBorder: Color
        get() = neutralBlue300

    // The four blueLight tokens all return neutralBlue500. The number in the name does not pick a
    // lighter step of the blue scale.
    val blueLight103: Color
        get() = neutralBlue500

    val blueLight106: Color
        get() = neutralBlue500

    val blueLight108: Color
        get() = neutralBlue500

    val blueLight111: Color
        get() = neutralBlue500

    val bonuses: Color
        get() = yellow600

    // Borders use two steps. border, borderColor, borderPrimary, cardBorder, stroke and
    // strokePrimary read gray200, while borderGray, borderLight, borderSecondary, borderTertiary,
    // greyStroke and strokeTertiary read gray150. outlineBase and outlineBorder read gray800.
    val border: Color
        get() = gray200

    val borderColor: Color
        get() = gray200

    val borderFocus: Color
        get() = primary

    val borderGray: Color
        get() = gray150

    val borderLight: Color
        get() = gray150

    val borderPrimary: Color
        get() = gray200

    val borderSecondary: Color
        get() = gray150

    val borderTertiary: Color
        get() = gray150

    // brand, brandColor, brandPrimary, textBrand, indicatorsStubBrand and teal all read green500,
    // one step of the green scale. green600, by contrast, is read by slotBackground.
    val brand: Color
        get() = green500

    val brandColor: Color
        get() = green500

    val brandPrimary: Color
        get() = green500

    val bullet: Color
        get() = gray500

    val bulletIcon: Color
        get() = gray800

    val bulletText: Color
        get() = gray800

    val buttonBackground: Color
        get() = background

    val buttonContent: Color
        get() = gray800

    val buttonIcon: Color
        get() = gray800

    val buttonIconTint: Color
        get() = gray800

    val captionColor: Color
        get() = gray800

    val captionText: Color
        get() = gray800

    val cardBackground: Color
        get() = background

    val cardGradientStart: Color
        get() = neutralBlue50

    val cardBorder: Color
        get() = gray200

    val cardProgress: Color
        get() = gray800

    val cardProgressAccent: Color
        get() = primary

    // Cards get an outline on the light palette; on the dark one their fill sets them apart.
    val showCardBorder: Boolean
        get() = isLight

    val cardStroke: Color
        get() = gray200

    val cardText: Color
        get() = gray800

    val cardTitle: Color
        get() = gray800

    val cardTitleText: Color
        get() = gray800

    val chartLine: Color
        get() = primary

    val checkboxChecked: Color
        get() = primary

    // The checkmark reads onPrimary and the checked box reads primary, the matching Material pair.
    // checkboxUnchecked and checkboxDisabled both read gray300, so an unchecked box and a disabled
    // one get the same colour from these tokens.
    val checkboxCheckmark: Color
        get() = onPrimary

    val checkboxDisabled: Color
        get() = gray300

    val checkboxUnchecked: Color
        get() = gray300

    val chevronTint: Color
        get() = gray800

    val chip: Color
        get() = background

    val chip01: Color
        get() = background

    val chipAccent: Color
        get() = primary

    val chipBackground: Color
        get() = background

    val chipContent: Color
        get() = gray800

    val chipSelected: Color
        get() = primary

    val chipSelectedBackground: Color
        get() = primary

    val chipText: Color
        get() = gray800

    val chipTextColor: Color
        get() = gray800

    val chipUnselected: Color
        get() = gray150

    val circleAccent: Color
        get() = primary

    val circleHighlight: Color
        get() = primary

    val clinicName: Color
        get() = gray800

    val clrBasicsNeutralsWhite: Color
        get() = Color.White

    val codeText: Color
        get() = gray800

    val coinHighlight: Color
        get() = yellow600

    val color: Color
        get() = gray800

    val colorAccent: Color
        get() = primary

    val colorFaded: Color
        get() = gray500

    val colorIllustrationGradient1: Color
        get() = background

    val colorIllustrationGradient2: Color
        get() = background

    val compactTariffBackground: Color
        get() = background

    val compactTariffContent: Color
        get() = gray800

    // A completed item pairs a neutralGreen50 fill with a triggerSuccess coin. greenBackground,
    // successBackground, priceGoodBackground and supportPositiveBackground share the same
    // neutralGreen50 fill.
    val completedBackground: Color
        get() = neutralGreen50

    val completedCoin: Color
        get() = triggerSuccess

    val containerColor: Color
        get() = background

    val content: Color
        get() = gray800

    val contentAccent: Color
        get() = primary

    val contentColor: Color
        get() = gray800

    val contentOnAccent: Color
        get() = onPrimary

    val contentOnBackground: Color
        get() = onBackground

    val contentPrimary: Color
        get() = gray800

    // contentSecondary, contentTertiary, foregroundSecondary, foregroundTertiary, textSecondary
    // and textTertiary all read gray500. Secondary and tertiary therefore look alike here.
    // textFill3 to textFill5 are the tokens that step through gray500, gray400 and gray300.
    val contentSecondary: Color
        get() = gray500

    val contentTertiary: Color
        get() = gray500

    val contentText: Color
        get() = gray800

    val controlBorder: Color
        get() = gray200

    val controlChecked: Color
        get() = primary

    val controlSecondary: Color
        get() = gray300

    val controlSelected: Color
        get() = primary

    val controlTertiary: Color
        get() = gray200

    val controlUnchecked: Color
        get() = gray300

    val copyIcon: Color
        get() = gray800

    val criticalGentleLight: Color
        get() = error

    val currentSecondaryIconColor: Color
        get() = gray500

    val dark: Color
        get() = gray800

    val darkVariant00: Color
        get() = gray500

    val defaultBackground: Color
        get() = background

    val defaultBorder: Color
        get() = gray200

    val defaultColor: Color
        get() = gray800

    val defaultHeader: Color
        get() = gray800

    val defaultIcon: Color
        get() = gray800

    val defaultText: Color
        get() = gray800

    val description: Color
        get() = gray800

    val descriptionText: Color
        get() = gray800

    val destructive00: Color
        get() = error

    val detailIcon: Color
        get() = gray800

    val dialogText: Color
        get() = gray800

    val disabled: Color
        get() = gray300

    val disabledBackground: Color
        get() = gray150

    val disabledButtonBackground: Color
        get() = gray150

    val disabledContainer: Color
        get() = gray150

    val disabledContent: Color
        get() = gray400

    val disabledText: Color
        get() = gray300

    // divider and thinDivider read gray150, while dividerColor, dividerPrimary, dividerBlack,
    // bigDivider, dividerTopColor and dividerBottomColor read gray200. A list that uses divider
    // and one that uses dividerColor draw lines in different steps.
    val divider: Color
        get() = gray150

    val dividerBlack: Color
        get() = gray200

    val dividerBottomColor: Color
        get() = gray200

    val dividerColor: Color
        get() = gray200

    val dividerPrimary: Color
        get() = gray200

    val dividerTopColor: Color
        get() = gray200

    val documentLink: Color
        get() = neutralBlue500

    val documentLinkIcon: Color
        get() = neutralBlue500

    val dsBgPrimary: Color
        get() = background

    val dsTextPrimary: Color
        get() = gray800

    val element: Color
        get() = gray150

    val elementLine: Color
        get() = gray200

    val elements: Color
        get() = gray150

    val emergencyContainer: Color
        get() = errorContainer

    val emergencyContent: Color
        get() = error

    val emptyBackground: Color
        get() = background

    val emptyText: Color
        get() = gray800

    val errorBackground: Color
        get() = errorContainer

    val errorColor: Color
        get() = error

    val errorIcon: Color
        get() = error

    val errorText: Color
        get() = error

    val experienceDot: Color
        get() = gray800

    val experienceText: Color
        get() = gray800

    val favoriteIcon: Color
        get() = gray800

    val fieldLabel: Color
        get() = gray800

    // The five file badge tokens for images, other files, PDFs, spreadsheets and videos all return
    // background, so every file type gets the same badge fill from these tokens.
    val fileBadgeImage: Color
        get() = background

    val fileBadgeOther: Color
        get() = background

    val fileBadgePdf: Color
        get() = background

    val fileBadgeSpreadsheet: Color
        get() = background

    val fileBadgeVideo: Color
        get() = background

    val fill: Color
        get() = background

    val filterBackground: Color
        get() = background

    val filterSelectedBackground: Color
        get() = primary

    val filterText: Color
        get() = gray800

    val fontOnRaised: Color
        get() = gray800

    val fontPrimary: Color
        get() = gray800

    val fontSecondary: Color
        get() = gray500

    val foreground3: Color
        get() = gray800

    val foregroundOnAccent: Color
        get() = onPrimary

    val foregroundPrimary: Color
        get() = gray800

    val foregroundSecondary: Color
        get() = gray500

    val foregroundTertiary: Color
        get() = gray500

    val fullTariffBackground: Color
        get() = background

    val functionalBackgroundControls: Color
        get() = background

    val functionalControlsMain: Color
        get() = primary

    val functionalControlsOnMain: Color
        get() = onPrimary

    val ghost: Color
        get() = background

    val goldMedium: Color
        get() = yellow600

    // gradientStart and gradientStartProminent read background and gradientEnd reads yellow300, so
    // a gradient between them fades from the page colour to yellow300. The Prominent start is the
    // same colour as the plain one.
    val gradientEnd: Color
        get() = yellow300

    val gradientStart: Color
        get() = background

    val gradientStartProminent: Color
        get() = background

    val gray8: Color
        get() = gray500

    val grayBackground: Color
        get() = gray50

    val grayDark: Color
        get() = gray500

    val grayText: Color
        get() = gray500

    val green: Color
        get() = triggerSuccess

    val greenAccent: Color
        get() = triggerSuccess

    val greenBackground: Color
        get() = neutralGreen50

    val greenBorder: Color
        get() = triggerSuccess

    val greenDark: Color
        get() = triggerSuccess

    val greenLight38: Color
        get() = triggerSuccess

    val greenLight40: Color
        get() = triggerSuccess

    val greenLight47: Color
        get() = triggerSuccess

    val greenLight50: Color
        get() = triggerSuccess

    val greenLight96: Color
        get() = triggerSuccess

    val greenLight98: Color
        get() = triggerSuccess

    val greenMedium: Color
        get() = triggerSuccess

    val greenText: Color
        get() = triggerSuccess

    val greenTrack: Color
        get() = triggerSuccess

    val greyStroke: Color
        get() = gray150

    val headerColor: Color
        get() = gray800

    val headerText: Color
        get() = gray800

    val headingText: Color
        get() = gray800

    val highlight: Color
        get() = primary

    // hint and placeholder read gray400, while hintColor, placeholderColor, placeholderText,
    // textHint and textPlaceholder read gray500. The grey a hint gets depends on which of these
    // names a screen uses.
    val hint: Color
        get() = gray400

    val hintColor: Color
        get() = gray500

    val ic_TacticalslateGrey: Color
        get() = gray500

    val icon: Color
        get() = gray800

    val iconAccent: Color
        get() = primary

    val iconActiveState: Color
        get() = primary

    val iconBackground: Color
        get() = background

    val iconColor: Color
        get() = gray800

    val iconDark: Color
        get() = gray800

    val iconDisabled: Color
        get() = gray300

    val iconInfo: Color
        get() = neutralBlue500

    val iconLink: Color
        get() = neutralBlue500

    val iconMainVoiceAccent: Color
        get() = primary

    val iconMedium: Color
        get() = gray500

    val iconPrimary: Color
        get() = gray800

    val iconRating: Color
        get() = yellow600

    val iconSecondary: Color
        get() = gray500

    val iconSubtle: Color
        get() = gray500

    val iconTint: Color
        get() = gray800

    val icons: Color
        get() = gray800

    val idleFill: Color
        get() = gray150

    val imageCardText: Color
        get() = gray800

    val inactive: Color
        get() = gray300

    val inactiveIndicator: Color
        get() = gray300

    val indicator: Color
        get() = primary

    val indicatorActive: Color
        get() = primary

    val indicatorInactive: Color
        get() = gray300

    val indicatorsStubBrand: Color
        get() = green500

    val info: Color
        get() = green500

    val input: Color
        get() = background

    val interactive: Color
        get() = primary

    val interactiveActive: Color
        get() = primary

    val interactivePrimaryDefault: Color
        get() = primary

    // isDark, isInDarkTheme and isNightMode all return !isLight, so they can never disagree with
    // isLight or with each other. None of them reads the system setting; they reflect only the
    // flag the palette was built with.
    val isDark: Boolean
        get() = !isLight

    val isInDarkTheme: Boolean
        get() = !isLight

    val isNightMode: Boolean
        get() = !isLight

    val itemBackground: Color
        get() = background

    val labelGrey: Color
        get() = gray500

    val labelLabelNegative: Color
        get() = error

    val labelOverlay: Color
        get() = systemScrim

    val labelPrimary: Color
        get() = gray800

    val labelSecondary: Color
        get() = gray500

    val labelText: Color
        get() = gray800

    val lastWorkplaces: Color
        get() = gray500

    val last_workplaces_title: Color
        get() = gray800

    val layoutPrimary: Color
        get() = background

    val line: Color
        get() = gray200

    val link: Color
        get() = neutralBlue500

    val linkPressedBackground: Color
        get() = neutralBlue50

    val linkPrimaryNormal: Color
        get() = neutralBlue500

    val listBackground: Color
        get() = background

    val listHeaderText: Color
        get() = gray800

    val listItemText: Color
        get() = gray800

    val lonely: Color
        get() = background

    // loyaltyBackground reads yellow100 on every palette and does not look at isNpPlus. An NpPlus
    // palette changes it only through the yellow100 that palette is given.
    val loyaltyBackground: Color
        get() = yellow100

    val mainGreen: Color
        get() = triggerSuccess

    val messageBubbleBackground: Color
        get() = gray100

    val mobilePrimary: Color
        get() = gray800

    val mobileSecondary: Color
        get() = gray500

    val muted: Color
        get() = gray100

    val mutedDark: Color
        get() = gray500

    val negative: Color
        get() = error

    val neutral: Color
        get() = gray700

    val neutral400: Color
        get() = gray500

    val neutralBackground: Color
        get() = gray50

    val neutralIcon: Color
        get() = gray500

    val neutralNormal: Color
        get() = gray500

    val neutralText: Color
        get() = gray500

    val neutralVioletTrack: Color
        get() = neutralViolet500

    val numberText: Color
        get() = gray800

    val onAccent: Color
        get() = onPrimary

    val onAlert100: Color
        get() = error

    // The label of a selected filter chip, on backgroundAccentPrimary.
    val onBackgroundAccentPrimary: Color
        get() = gray800

    val onBackgroundFixedDark: Color
        get() = gray800

    val onBackgroundMediumDark: Color
        get() = gray800

    val onBackgroundPrimary: Color
        get() = gray800

    val onBackgroundSecondary: Color
        get() = gray500

    val onBonus: Color
        get() = gray800

    val onGreenAccent: Color
        get() = Color.White

    val onPrimaryHeader: Color
        get() = onPrimary

    // onSuccessBase and onSuccessSubtle both read triggerSuccess. The text on a success hint card
    // is therefore the success colour itself, placed over triggerGreenLight.
    val onSuccessBase: Color
        get() = triggerSuccess

    val onSuccessSubtle: Color
        get() = triggerSuccess

    val onSurfaceActive: Color
        get() = primary

    val onSurfaceColor: Color
        get() = gray800

    val onSurfaceVariantBase: Color
        get() = gray500

    val onSurfaceVariantLow: Color
        get() = gray500

    val onSurfaceVariantSubtle: Color
        get() = gray500

    // onWarningSubtle reads yellow800 and warningSubtle reads yellow50, so warning hint text sits
    // on the same yellow scale as its card, from the darkest step on the lightest.
    val onWarningSubtle: Color
        get() = yellow800

    val optionIcon: Color
        get() = gray800

    val optionTrailingIcon: Color
        get() = gray800

    val orangeMedium: Color
        get() = yellow600

    val outlineBase: Color
        get() = gray800

    val outlineBorder: Color
        get() = gray800

    val outlineColor: Color
        get() = gray200

    // overlay, overlayBackground and labelOverlay read systemScrim, not scrim. The two are
    // separate constructor slots, so a palette can give them different values.
    val overlay: Color
        get() = systemScrim

    val overlayBackground: Color
        get() = systemScrim

    val overlayIcon: Color
        get() = gray800

    val pAccent: Color
        get() = primary

    val pPrimary: Color
        get() = gray800

    val pSecond: Color
        get() = gray500

    val phoneLinkText: Color
        get() = neutralBlue500

    val pinnedLayoutBackground: Color
        get() = background

    val placeholder: Color
        get() = gray400

    val placeholderColor: Color
        get() = gray500

    val placeholderShimmer: Color
        get() = gray100

    val placeholderText: Color
        get() = gray500

    val plainBackground: Color
        get() = background

    val plainIcon: Color
        get() = gray800

    val plainText: Color
        get() = gray800

    // The points tag's gradient start, under its white "+N балл" text and icon.
    val pointsGradientStart: Color
        get() = yellow800

    // Each price level pairs a fill with content. Good is neutralGreen50 under triggerSuccess,
    // high is background under gray800, and low is gray50 under gray500.
    val priceGoodBackground: Color
        get() = neutralGreen50

    val priceGoodContent: Color
        get() = triggerSuccess

    val priceHighBackground: Color
        get() = background

    val priceHighContent: Color
        get() = gray800

    val priceLowBackground: Color
        get() = gray50

    val priceLowContent: Color
        get() = gray500

    val primaryColor: Color
        get() = gray800

    val primaryContainerHigh: Color
        get() = background

    val primaryFill: Color
        get() = background

    val primaryGradientEnd: Color
        get() = yellow300

    val primaryGreenC: Color
        get() = triggerSuccess

    val primaryOrange: Color
        get() = yellow600

    val primaryPurple: Color
        get() = neutralViolet500

    val primaryRed: Color
        get() = error

    val primaryText: Color
        get() = gray800

    val primaryVariant: Color
        get() = primaryContainer

    val progressIndicator: Color
        get() = primary

    // The points card writes its scale labels in white on the track.
    val progressTrack: Color
        get() = gray500

    val promoAccent: Color
        get() = primary

    // The three disabled promocode tokens read gray300, and the error and invalid ones
    // (promocodeError, promocodeInvalidContent, promocodeInvalidError) read error. A field in
    // either state therefore uses one colour for its label, text and message.
    val promocodeDisabledError: Color
        get() = gray300

    val promocodeDisabledLabel: Color
        get() = gray300

    val promocodeDisabledText: Color
        get() = gray300

    val promocodeError: Color
        get() = error

    val promocodeInvalidContent: Color
        get() = error

    val promocodeInvalidError: Color
        get() = error

    val promocodeLabel: Color
        get() = gray800

    val promocodeText: Color
        get() = gray800

    val promotionBackground: Color
        get() = background

    val promotionContent: Color
        get() = gray800

    val purple: Color
        get() = neutralViolet500

    val purpleLight: Color
        get() = neutralViolet500

    val purpleLight49: Color
        get() = neutralViolet500

    val purpleMain: Color
        get() = neutralViolet500

    val quizBadgeBackground: Color
        get() = background

    val quizFinishedBadgeBackground: Color
        get() = background

    val radioButton: Color
        get() = primary

    val radioButtonDisabled: Color
        get() = gray300

    val ratingStar: Color
        get() = yellow600

    val redBackground: Color
        get() = errorContainer

    val redMain75: Color
        get() = error

    val redMain78: Color
        get() = error

    val redText: Color
        get() = error

    // Five of the six scale tokens read primary, while scaleRangeMiddle reads yellow300. A range
    // drawn from scaleRangeStart through scaleRangeMiddle therefore runs from primary to
    // yellow300.
    val scaleAccent: Color
        get() = primary

    val scaleEmpty: Color
        get() = primary

    val scaleFilled: Color
        get() = primary

    val scaleMuted: Color
        get() = primary

    val scaleRangeMiddle: Color
        get() = yellow300

    val scaleRangeStart: Color
        get() = primary

    val secondaryBlack: Color
        get() = gray500

    val secondaryColorTextPrimary: Color
        get() = gray500

    val secondaryFill: Color
        get() = gray50

    val secondaryOrange: Color
        get() = yellow600

    val secondaryPinkDark: Color
        get() = neutralPink500

    val secondaryText: Color
        get() = gray500

    val secondaryTextColor: Color
        get() = gray500

    val sectionTitleIcon: Color
        get() = gray800

    val sectionTitleText: Color
        get() = gray800

    val selectionBackground: Color
        get() = background

    val selectionBorder: Color
        get() = gray200

    val selectionColor: Color
        get() = gray800

    val separator: Color
        get() = gray200

    val sheetBackground: Color
        get() = background

    val sixth: Color
        get() = gray400

    // A shimmer built on these tokens sweeps from skeletonBgBase at gray100 to skeletonHighlight
    // at gray50. placeholderShimmer, muted and subtle share the gray100 base step.
    val skeletonBgBase: Color
        get() = gray100

    val skeletonHighlight: Color
        get() = gray50

    val slate400: Color
        get() = gray500

    // Time slot chips, whose time is written in white.
    val slotBackground: Color
        get() = green600

    val smallText: Color
        get() = gray800

    // NpBottomSheetScaffold draws its body on this colour (the account screen's rows).
    val snackbarBackground: Color
        get() = background

    val solidDisabledSecondary100: Color
        get() = gray300

    val stateHoverBackground: Color
        get() = background

    val stateInputGrayText: Color
        get() = gray500

    val statusInfo: Color
        get() = neutralBlue500

    val statusOnline: Color
        get() = triggerSuccess

    val stroke: Color
        get() = gray200

    val strokeComponent: Color
        get() = gray200

    val strokeFill: Color
        get() = gray200

    val strokePrimary: Color
        get() = gray200

    val strokeTertiary: Color
        get() = gray150

    val subtitleText: Color
        get() = gray800

    val subtle: Color
        get() = gray100

    val success: Color
        get() = triggerSuccess

    val success200: Color
        get() = triggerSuccess

    val successBackground: Color
        get() = neutralGreen50

    val successDefault: Color
        get() = triggerSuccess

    val successMuted: Color
        get() = neutralGreen300

    // Background of a success hint card; onSuccessBase is written on it.
    val successSubtle: Color
        get() = triggerGreenLight

    val successText: Color
        get() = triggerSuccess

    val supportNegativeBackground: Color
        get() = errorContainer

    val supportNegativeIcon: Color
        get() = error

    val supportNegativeStatic: Color
        get() = error

    val supportNeutralStatic: Color
        get() = gray500

    val supportPositiveBackground: Color
        get() = neutralGreen50

    val supportingObject01: Color
        get() = neutralBlue300

    val supportingObject04: Color
        get() = neutralGreen300

    val supportingText: Color
        get() = gray800

    val surfaceBackground: Color
        get() = background

    val surfaceBackgroundPrimary: Color
        get() = background

    val surfaceBackgroundTertiary: Color
        get() = gray50

    val surfaceColor: Color
        get() = background

    val surfaceContentSecondary: Color
        get() = gray500

    val surfaceCritical: Color
        get() = errorContainer

    val surfacePrimary: Color
        get() = background

    val surfaceSecondary: Color
        get() = gray50

    val surfaceSelectedPrimary: Color
        get() = primary

    val surfaceTextSecondary: Color
        get() = gray500

    // A constant, fully transparent colour with alpha 0 that ignores the palette. A surface given
    // it shows whatever is drawn beneath.
    val surfacesTransparent: Color
        get() = Color.Transparent

    val swipeBackground: Color
        get() = background

    val swipeIcon: Color
        get() = gray800

    val tableHeaderText: Color
        get() = gray800

    val tagBackground: Color
        get() = background

    val tagIcon: Color
        get() = gray800

    val tagSelectedBackground: Color
        get() = primary

    val tagText: Color
        get() = gray800

    val teal: Color
        get() = green500

    val text: Color
        get() = gray800

    val text01: Color
        get() = gray800

    val text2: Color
        get() = gray800

    val text3: Color
        get() = gray800

    val textAccent: Color
        get() = primary

    val textAdditional: Color
        get() = gray500

    val textAndIconsPrimary: Color
        get() = gray800

    val textBase: Color
        get() = gray800

    val textBasePrimary: Color
        get() = gray800

    val textBlue: Color
        get() = neutralBlue500

    val textBodyBase: Color
        get() = gray800

    // textBodyInverted, textInverted, textSurface, tooltipContent and actionAlterInverse read
    // background, so inverted text takes the page colour. It contrasts with gray800 fills such as
    // tooltipBackground.
    val textBodyInverted: Color
        get() = background

    val textBrand: Color
        get() = green500

    val textButtonColor: Color
        get() = gray800

    val textButtonSecondary: Color
        get() = gray500

    val textCaptionCulledBlue: Color
        get() = neutralBlue500

    val textChip: Color
        get() = gray800

    val textColor: Color
        get() = gray800

    // The doctor's name on the booking form, drawn on the screen's background.
    val textConstantWhite: Color
        get() = gray800

    val textContent: Color
        get() = gray800

    val textDark: Color
        get() = gray800

    val textDefault: Color
        get() = gray800

    val textDisabled: Color
        get() = gray300

    val textDominant: Color
        get() = gray800

    val textEE: Color
        get() = gray800

    val textError: Color
        get() = error

    val textFill1: Color
        get() = gray800

    val textFill3: Color
        get() = gray500

    val textFill4: Color
        get() = gray400

    val textFill5: Color
        get() = gray300

    val textGray: Color
        get() = gray500

    val textHelps: Color
        get() = gray500

    val textHigh: Color
        get() = gray800

    val textHint: Color
        get() = gray500

    val textHints: Color
        get() = gray500

    // Text of the settings badge, on badgeBackground: the dark text of the light pills.
    val textInverse: Color
        get() = gray800

    val textInverted: Color
        get() = background

    val textLink: Color
        get() = neutralBlue500

    val textLinkColor: Color
        get() = neutralBlue500

    val textLinkOnFillSecondary: Color
        get() = neutralBlue500

    val textMain: Color
        get() = gray800

    val textMedium: Color
        get() = gray500

    val textNegative: Color
        get() = error

    val textNormal: Color
        get() = gray800

    val textOldPrice: Color
        get() = gray800

    // Text on the light accent background (tariff badges and price pills) and on the accent.
    val textOnAccent: Color
        get() = gray800

    val textOnChip: Color
        get() = gray800

    val textOnYellowPrimary: Color
        get() = gray800

    val textOverline: Color
        get() = gray800

    val textPlaceholder: Color
        get() = gray500

    val textPrice: Color
        get() = gray800

    val textPrimary: Color
        get() = gray800

    val textPrimaryColor: Color
        get() = gray800

    val textQuaternary: Color
        get() = gray500

    val textSecond: Color
        get() = gray500

    val textSecondary: Color
        get() = gray500

    val textSpecialBase: Color
        get() = gray800

    val textSubtle: Color
        get() = gray500

    val textSurface: Color
        get() = background

    val textTertiary: Color
        get() = gray500

    val textTitle: Color
        get() = gray800

    val textWarning: Color
        get() = yellow600

    val thinDivider: Color
        get() = gray150

    val timerBackground: Color
        get() = background

    val timerGradientEnd: Color
        get() = yellow300

    // The timer tokens come in two pairs. The primary pair reads primary for its accent and
    // gray800 for its base, and the secondary pair reads primary for its accent and gray500 for
    // its base.
    val timerPrimaryAccent: Color
        get() = primary

    val timerPrimaryBase: Color
        get() = gray800

    val timerSecondaryAccent: Color
        get() = primary

    val timerSecondaryBase: Color
        get() = gray500

    val timerTitle: Color
        get() = gray800

    val timerTitleText: Color
        get() = gray800

    val timerValueText: Color
        get() = gray800

    val titleColor: Color
        get() = gray800

    val titleText: Color
        get() = gray800

    val todayBackground: Color
        get() = primary

    val tooltipBackground: Color
        get() = gray800

    val tooltipContent: Color
        get() = background

    val topAppBarBackground: Color
        get() = background

    val typePrimary: Color
        get() = gray800

    val uiBorderInput: Color
        get() = gray200

    val uiIconsSecondaryPrimary: Color
        get() = gray500

    val ultraviolet500: Color
        get() = neutralViolet500

    // Returns Color.Unspecified, the Compose sentinel for which isSpecified is false. Compose APIs
    // that take a Color treat it as "use the default"; for example, a Text given it falls back to
    // the colour of its style.
    val unspecified: Color
        get() = Color.Unspecified

    val v_TacticalPolar: Color
        get() = gray800

    val violetBackground: Color
        get() = neutralViolet50

    val violetBorder: Color
        get() = neutralViolet300

    val violetMedium: Color
        get() = neutralViolet500

    val violetText: Color
        get() = neutralViolet500

    // The warning fills step through the yellow scale: warningSubtle at yellow50, warning,
    // backgroundWarning and backgroundCaution at yellow100, and warningMuted at yellow300.
    // yellowBorder reads yellow500.
    val warning: Color
        get() = yellow100

    val warningMuted: Color
        get() = yellow300

    // Background of a warning hint card and informer; onWarningSubtle is written on it.
    val warningSubtle: Color
        get() = yellow50

    val white: Color
        get() = Color.White

    val yellowAccent: Color
        get() = yellow600

    val yellowBackground: Color
        get() = yellow100

    val yellowBorder: Color
        get() = yellow500

    // All four yellowLight tokens return yellow600, as do yellowAccent, yellowText and
    // yellowTrack. The number in the name does not select a step.
    val yellowLight51: Color
        get() = yellow600

    val yellowLight53: Color
        get() = yellow600

    val yellowLight54: Color
        get() = yellow600

    val yellowLight57: Color
        get() = yellow600

    val yellowText: Color
        get() = yellow600

    val yellowTrack: Color
        get() = yellow600

    // BG_APPBAR_100 reads background, the same slot as topAppBarBackground, so an app bar painted
    // with either token blends into the screen behind it.
    val BG_APPBAR_100: Color
        get() = background

    val FG_PRIMARY: Color
        get() = gray800

    val FG_SECONDARY: Color
        get() = gray500

    val FG_ACCENT_100: Color
        get() = primary

    // FG_WARNIGN_100 reads error, the same slot as textError and errorText, rather than a yellow
    // step like the warning fills above.
    val FG_WARNIGN_100: Color
        get() = error
}
