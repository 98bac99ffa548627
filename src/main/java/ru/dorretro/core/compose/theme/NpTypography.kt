/*
 * Holds the app's type scale as an immutable value of Compose TextStyles. The constructor takes
 * the base steps (text, text1 to text3, the headers, titles, headline, captions, buttons, tags and
 * tabs), and the body gives many role names that each return one of those steps. The role names
 * are getters with no backing field, so a copy() that changes a base step changes every role that
 * reads it. toMaterialTypography hands the base steps to the fifteen slots it passes to Material
 * 3's Typography constructor. In that mapping, the title and headline slots share textTitle1 to
 * textTitle3, and the caption, tag and tab steps are not passed. Screens read the instance through
 * NpTheme.typography, which returns LocalTypography.current.
 */
package ru.dorretro.core.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Immutable
data class NpTypography(
    val text: TextStyle,
    val text1: TextStyle,
    val text2: TextStyle,
    val text3: TextStyle,
    val textHeader: TextStyle,
    val textHeader1: TextStyle,
    val textHeader2: TextStyle,
    val textSubHeader: TextStyle,
    val textTitle1: TextStyle,
    val textTitle2: TextStyle,
    val textTitle3: TextStyle,
    val textHeadline: TextStyle,
    val textCaption1: TextStyle,
    val textCaption2: TextStyle,
    val textCaption3: TextStyle,
    val textCaption4: TextStyle,
    val textButton1: TextStyle,
    val textButton2: TextStyle,
    val textButton3: TextStyle,
    val textButton4: TextStyle,
    val textTag1: TextStyle,
    val textTag2: TextStyle,
    val textTag3: TextStyle,
    val textTab: TextStyle,
    val textTabMedium: TextStyle,
) {

    // Role styles read by the components and screens. Each one names a step of the scale above.
    val HDS_caption_m: TextStyle
        get() = textCaption3

    /**
     * HDS_caption_r and HDS_caption_r_12 return the same textCaption2, while HDS_caption_m reads
     * textCaption3. The 12 in the name sets no size; the size is whatever textCaption2 carries.
     */
    val HDS_caption_r: TextStyle
        get() = textCaption2

    val HDS_caption_r_12: TextStyle
        get() = textCaption2

    // The size steps of the points history (XS the date, S the informer, M the messages, L the
    // event titles).
    val L: TextStyle
        get() = text1

    val LeadLabelLarge: TextStyle
        get() = textTag1

    /**
     * With this mapping, the steps by role are XS on textCaption2, S on text2, M on text3 and L on
     * text1. Whether S comes out smaller than M depends only on the sizes the constructor gives
     * text2 and text3.
     */
    val M: TextStyle
        get() = text3

    val S: TextStyle
        get() = text2

    val SMALLCAPS: TextStyle
        get() = textCaption2

    val UIModal: TextStyle
        get() = text1

    val XS: TextStyle
        get() = textCaption2

    /**
     * accentLarge reads text and accentSmall reads textCaption2. The two accent roles therefore
     * sit on different families of the scale, not on two sizes of one style.
     */
    val accentLarge: TextStyle
        get() = text

    val accentSmall: TextStyle
        get() = textCaption2

    val action: TextStyle
        get() = textButton1

    val actionM: TextStyle
        get() = textButton1

    val addFileLabel: TextStyle
        get() = textTag1

    val ageBadge: TextStyle
        get() = textTag1

    val appBarTitle: TextStyle
        get() = textTitle2

    val b1: TextStyle
        get() = text1

    val b2: TextStyle
        get() = text2

    val b3Short: TextStyle
        get() = text3

    val badge: TextStyle
        get() = textTag1

    val baseBodyMedium: TextStyle
        get() = text

    val baseButtonMediumBold: TextStyle
        get() = textButton1

    val baseH4: TextStyle
        get() = textTitle1

    /**
     * The numbered body roles follow the base steps by number: body1 reads text1, body2 reads
     * text2 and body3 reads text3. The bare body also reads text3.
     */
    val body: TextStyle
        get() = text3

    val body1: TextStyle
        get() = text1

    val body12: TextStyle
        get() = text2

    val body14md: TextStyle
        get() = text

    val body16: TextStyle
        get() = text1

    val body1Medium: TextStyle
        get() = text

    val body2: TextStyle
        get() = text2

    /**
     * Weight variants such as body2Bold, body2Semibold and body3Semibold do not copy a weight onto
     * a regular step. They read the separate text step, so their weight and size are whatever text
     * carries, and body2Bold can differ in size from body2.
     */
    val body2Bold: TextStyle
        get() = text

    val body2Medium: TextStyle
        get() = text

    val body2Regular: TextStyle
        get() = text3

    val body2Semibold: TextStyle
        get() = text

    val body3: TextStyle
        get() = text3

    val body3Semibold: TextStyle
        get() = text

    val bodyB14: TextStyle
        get() = text2

    val bodyB16: TextStyle
        get() = text1

    val bodyBase: TextStyle
        get() = text3

    val bodyBold1: TextStyle
        get() = text

    val bodyBoldL: TextStyle
        get() = text

    val bodyBoldM: TextStyle
        get() = text

    val bodyEmphasis: TextStyle
        get() = text

    val bodyL: TextStyle
        get() = text1

    val bodyLarge: TextStyle
        get() = text1

    val bodyLargeHigh: TextStyle
        get() = text

    val bodyM: TextStyle
        get() = text

    val bodyMMedium: TextStyle
        get() = text

    val bodyMedium: TextStyle
        get() = text

    val bodyMediumHigh: TextStyle
        get() = text

    val bodyMediumSemibold: TextStyle
        get() = text

    val bodyMediumStrong: TextStyle
        get() = text

    val bodyMediumUnderline: TextStyle
        get() = text

    val bodyMiddle: TextStyle
        get() = text3

    val bodyR14: TextStyle
        get() = text2

    val bodyRegular: TextStyle
        get() = text3

    val bodyRegular2: TextStyle
        get() = text2

    val bodyS: TextStyle
        get() = text2

    val bodySRegular: TextStyle
        get() = text3

    val bodySmall: TextStyle
        get() = text2

    val bodyStrongM: TextStyle
        get() = text

    val bodyStyle: TextStyle
        get() = text3

    val bodyText: TextStyle
        get() = text3

    val bodyText2: TextStyle
        get() = text2

    val bodyTitle3Medium: TextStyle
        get() = textTitle3

    val bodyTwo: TextStyle
        get() = text2

    val bodyXl: TextStyle
        get() = text1

    val bodyXs: TextStyle
        get() = textCaption2

    val body_xl_bold: TextStyle
        get() = text

    val button: TextStyle
        get() = textButton1

    val buttonCompact: TextStyle
        get() = textButton2

    val buttonLabel: TextStyle
        get() = textButton1

    val buttonLarge: TextStyle
        get() = textButton1

    val buttonMBold: TextStyle
        get() = textButton1

    /**
     * buttonMedium, like button, buttonLabel, buttonLarge and buttonMBold, returns textButton1
     * unchanged. The buttonRegular just below is the only role here that builds a new style: it
     * copies textButton1 with FontWeight.Normal, so size, line height and letter spacing stay
     * those of textButton1, and each read allocates a fresh TextStyle.
     */
    val buttonMedium: TextStyle
        get() = textButton1

    // The button size set in regular weight, for plain text beside a text button.
    val buttonRegular: TextStyle
        get() = textButton1.copy(fontWeight = FontWeight.Normal)

    // Small print under a submit button (consent to the terms).
    val agreementTextStyle: TextStyle
        get() = caption12Regular

    val buttonMini: TextStyle
        get() = textButton4

    val buttonSmall: TextStyle
        get() = textButton2

    val buttonUnpressedStyle: TextStyle
        get() = textButton1

    val buttonXSmall: TextStyle
        get() = textButton4

    val callout: TextStyle
        get() = textCaption1

    val callsRegular: TextStyle
        get() = text3

    val caption: TextStyle
        get() = textCaption1

    val caption1: TextStyle
        get() = textCaption1

    /**
     * caption12Regular reads textCaption2 and is also the source of agreementTextStyle above, a
     * role that reads another role. Changing this getter therefore also changes
     * agreementTextStyle.
     */
    val caption12Regular: TextStyle
        get() = textCaption2

    val caption1Medium: TextStyle
        get() = textCaption3

    val caption2: TextStyle
        get() = textCaption2

    val caption2Medium: TextStyle
        get() = textCaption3

    val captionAccent: TextStyle
        get() = textCaption3

    val captionDynamic10_xbold: TextStyle
        get() = textCaption3

    val captionL: TextStyle
        get() = textCaption1

    val captionM: TextStyle
        get() = textCaption3

    val captionMedium: TextStyle
        get() = textCaption3

    val captionMiddle: TextStyle
        get() = textCaption3

    val captionR12: TextStyle
        get() = textCaption2

    val captionRegular: TextStyle
        get() = textCaption2

    val captionSmall: TextStyle
        get() = textCaption2

    val captionStyle: TextStyle
        get() = textCaption1

    val caption_bold: TextStyle
        get() = textCaption3

    val cardTitle: TextStyle
        get() = textTitle2

    val chip: TextStyle
        get() = textTag1

    val chipAccent: TextStyle
        get() = textTag1

    val chipLabel: TextStyle
        get() = textTag1

    val chipStyle: TextStyle
        get() = textTag1

    val chipText: TextStyle
        get() = textTag1

    val code: TextStyle
        get() = text3

    val compact: TextStyle
        get() = textButton2

    val compactStyle: TextStyle
        get() = textButton2

    val counter: TextStyle
        get() = textTag1

    val counterLabel: TextStyle
        get() = textTag1

    val degreeStyle: TextStyle
        get() = text3

    val description: TextStyle
        get() = text3

    val descriptionLargeStyle: TextStyle
        get() = text1

    val descriptionSmallStyle: TextStyle
        get() = textCaption2

    val descriptionStyle: TextStyle
        get() = text3

    val display: TextStyle
        get() = textHeader1

    val documentLink: TextStyle
        get() = text3

    val errorMessage: TextStyle
        get() = textCaption2

    val errorTextStyle: TextStyle
        get() = textCaption2

    val experience: TextStyle
        get() = text3

    val experienceStyle: TextStyle
        get() = text3

    val eyeBrowSmall: TextStyle
        get() = textCaption1

    val fieldLabel: TextStyle
        get() = textTag1

    val fieldText: TextStyle
        get() = text3

    val filterLabel: TextStyle
        get() = textTag1

    val footnote: TextStyle
        get() = textCaption1

    /**
     * The h series steps down the headers: h reads textHeader, h1 textHeader1, h2 textHeader2, h3
     * textSubHeader, h4 textTitle1, h5 textTitle2 and h6 textTitle3. h4bold and h8md read the same
     * steps as h4 and h6, with no change of weight.
     */
    val h: TextStyle
        get() = textHeader

    val h1: TextStyle
        get() = textHeader1

    val h2: TextStyle
        get() = textHeader2

    val h3: TextStyle
        get() = textSubHeader

    val h4: TextStyle
        get() = textTitle1

    val h4bold: TextStyle
        get() = textTitle1

    val h5: TextStyle
        get() = textTitle2

    val h6: TextStyle
        get() = textTitle3

    val h8md: TextStyle
        get() = textTitle3

    val head12md: TextStyle
        get() = textTitle2

    val header: TextStyle
        get() = textTitle2

    val headerH4: TextStyle
        get() = textTitle1

    val heading: TextStyle
        get() = textTitle2

    val heading1: TextStyle
        get() = textHeader1

    /**
     * headline and headline16Regular read textHeadline, but headline16SemiBold reads text. The
     * Regular and SemiBold pair can therefore differ in size as well as weight, depending on the
     * two base steps.
     */
    val headline: TextStyle
        get() = textHeadline

    val headline1: TextStyle
        get() = textHeader1

    val headline16Regular: TextStyle
        get() = textHeadline

    val headline16SemiBold: TextStyle
        get() = text

    val headline3Bold: TextStyle
        get() = textTitle2

    val headline4: TextStyle
        get() = textTitle1

    val headline5: TextStyle
        get() = textTitle2

    val headlineL: TextStyle
        get() = textTitle2

    /**
     * headlineLarge, headlineMedium and headlineSmall read textTitle1 to textTitle3, the same
     * steps toMaterialTypography gives Material's headline slots. These roles and a Material
     * headline style therefore always match.
     */
    val headlineLarge: TextStyle
        get() = textTitle1

    val headlineM: TextStyle
        get() = textTitle2

    val headlineMedium: TextStyle
        get() = textTitle2

    val headlineSmall: TextStyle
        get() = textTitle3

    val headlineStyle: TextStyle
        get() = textTitle2

    val headlineTwo: TextStyle
        get() = textTitle2

    val helperText: TextStyle
        get() = textCaption2

    val hint: TextStyle
        get() = textCaption1

    val html2Semibold: TextStyle
        get() = text

    val html8Regular: TextStyle
        get() = text3

    val imageCardText: TextStyle
        get() = text3

    val informerText: TextStyle
        get() = text3

    val itemTitle: TextStyle
        get() = textTitle2

    val l1: TextStyle
        get() = text1

    val l3: TextStyle
        get() = text3

    val label: TextStyle
        get() = textTag1

    val label1: TextStyle
        get() = textTag1

    val label12md: TextStyle
        get() = textTag1

    val label1Regular: TextStyle
        get() = textTag1

    val label3: TextStyle
        get() = textTag1

    /**
     * labelLarge, labelMedium and labelSmall read textButton1, textButton2 and textButton4,
     * matching the Material label slots in toMaterialTypography. The plain label, label1 and
     * label3 read textTag1 instead.
     */
    val labelLarge: TextStyle
        get() = textButton1

    val labelLargeStrong: TextStyle
        get() = textTag1

    val labelMedium: TextStyle
        get() = textButton2

    val labelSmall: TextStyle
        get() = textButton4

    val labelStyle: TextStyle
        get() = textTag1

    val labelTitle: TextStyle
        get() = textTag1

    val largeButton: TextStyle
        get() = textButton1

    val largeStyle: TextStyle
        get() = textTitle1

    val leadHeading: TextStyle
        get() = textHeader1

    val lgButton: TextStyle
        get() = textButton1

    val link: TextStyle
        get() = text3

    val linkBolt: TextStyle
        get() = text3

    val listHeader: TextStyle
        get() = textTitle2

    val listItem: TextStyle
        get() = text

    val medium: TextStyle
        get() = text

    val medium16: TextStyle
        get() = text

    val mobileH1: TextStyle
        get() = textHeader1

    val mobileS: TextStyle
        get() = text2

    val nameStyle: TextStyle
        get() = text3

    val navTitle: TextStyle
        get() = textTitle2

    val number6: TextStyle
        get() = textTitle1

    val numberStyle: TextStyle
        get() = textTitle1

    val overline: TextStyle
        get() = textCaption1

    val overlineTextBold: TextStyle
        get() = textCaption1

    val p1: TextStyle
        get() = text1

    val p1Default: TextStyle
        get() = text3

    val p2: TextStyle
        get() = text2

    val p3: TextStyle
        get() = text3

    val p3Default: TextStyle
        get() = text3

    val paragraphSecondary: TextStyle
        get() = text3

    val paragraphSmall: TextStyle
        get() = textCaption2

    val placeholder: TextStyle
        get() = text3

    /**
     * price, priceTitle and priceValue all read textTitle1, as do numberStyle, number6 and the
     * timer roles. Amounts and countdowns therefore share one size and weight.
     */
    val price: TextStyle
        get() = textTitle1

    val priceTitle: TextStyle
        get() = textTitle1

    val priceValue: TextStyle
        get() = textTitle1

    val promoLabel: TextStyle
        get() = textTag1

    val promoStyle: TextStyle
        get() = textTag1

    val pxs3: TextStyle
        get() = textCaption2

    val questionButtonTextSemibold: TextStyle
        get() = textButton1

    val r2: TextStyle
        get() = text2

    val regularLMedium: TextStyle
        get() = text

    val regularLarge: TextStyle
        get() = text1

    val regularSmall: TextStyle
        get() = textCaption2

    val s1: TextStyle
        get() = text1

    val sectionSubtitle: TextStyle
        get() = textTitle3

    val sectionTitle: TextStyle
        get() = textTitle2

    val sellModeForm: TextStyle
        get() = text

    val sellModeText: TextStyle
        get() = text3

    val sellModeTitleSmall: TextStyle
        get() = textCaption2

    val semibold20: TextStyle
        get() = textTitle1

    val slideMessage: TextStyle
        get() = text3

    val slotLabel: TextStyle
        get() = textTag1

    val slotText: TextStyle
        get() = textTag1

    val smDefault: TextStyle
        get() = textCaption2

    val small: TextStyle
        get() = textCaption2

    val small1: TextStyle
        get() = textCaption2

    val small2: TextStyle
        get() = textCaption2

    val smallButton: TextStyle
        get() = textButton2

    val smallText: TextStyle
        get() = textCaption2

    val small_m: TextStyle
        get() = textCaption2

    val specialityStyle: TextStyle
        get() = text3

    val strongBodyMedium: TextStyle
        get() = text

    val subBody: TextStyle
        get() = text3

    val subTitle: TextStyle
        get() = textTitle3

    val subTitleText2: TextStyle
        get() = textTitle3

    val subhead: TextStyle
        get() = textTitle3

    val subhead2Bold: TextStyle
        get() = textTitle3

    val subheading: TextStyle
        get() = textTitle3

    val subheadline: TextStyle
        get() = textTitle3

    val subheadline2: TextStyle
        get() = textTitle3

    val subtitle: TextStyle
        get() = textTitle3

    val subtitle1: TextStyle
        get() = textTitle3

    val subtitle2: TextStyle
        get() = textTitle3

    val subtitle2Bold: TextStyle
        get() = textTitle3

    val subtitle2Secondary: TextStyle
        get() = textTitle3

    val subtitle3Bold: TextStyle
        get() = textTitle3

    val subtitle3Secondary: TextStyle
        get() = textTitle3

    val subtitle5: TextStyle
        get() = textTitle3

    val subtitleMedium: TextStyle
        get() = textTitle3

    val subtitleStyle: TextStyle
        get() = textTitle3

    val subtitles: TextStyle
        get() = textTitle3

    val supportingText: TextStyle
        get() = textCaption2

    val t3Medium: TextStyle
        get() = text

    val t3Regular: TextStyle
        get() = text3

    val t4Regular: TextStyle
        get() = text3

    val tLargeRegular: TextStyle
        get() = text1

    val tXXLargeRegular: TextStyle
        get() = textTitle1

    /**
     * tabSelected and tabUnselected return the same textTab, so selection changes no text metrics
     * through these roles. textTabMedium is a separate constructor step that these roles do not
     * read.
     */
    val tabSelected: TextStyle
        get() = textTab

    val tabUnselected: TextStyle
        get() = textTab

    val tableHeader: TextStyle
        get() = textTitle2

    val tag: TextStyle
        get() = textTag1

    val tagLabel: TextStyle
        get() = textTag1

    val tagText: TextStyle
        get() = textTag1

    val tagXS: TextStyle
        get() = textButton4

    val text14Regular: TextStyle
        get() = text2

    val text16Bold: TextStyle
        get() = text

    val text25md: TextStyle
        get() = text

    val text2Accent: TextStyle
        get() = text

    val text4: TextStyle
        get() = text3

    val textLMedium: TextStyle
        get() = text

    val textMRegular: TextStyle
        get() = text3

    val textMSemibold: TextStyle
        get() = text

    val textMedium: TextStyle
        get() = text

    val textMiddleDefault: TextStyle
        get() = text3

    val textS: TextStyle
        get() = text2

    val textSmall: TextStyle
        get() = textCaption2

    val textSmallDefault: TextStyle
        get() = textCaption2

    val textStyle: TextStyle
        get() = text

    val textXXS: TextStyle
        get() = textCaption2

    val timer: TextStyle
        get() = textTitle1

    val timerCountdown: TextStyle
        get() = textTitle1

    val timerTitle: TextStyle
        get() = textTitle1

    val timerValue: TextStyle
        get() = textTitle1

    val title: TextStyle
        get() = textTitle2

    val title1: TextStyle
        get() = textTitle1

    val title2: TextStyle
        get() = textTitle2

    val title3: TextStyle
        get() = textTitle3

    val title3Bold: TextStyle
        get() = textTitle3

    val title5: TextStyle
        get() = textTitle1

    val titleBold1: TextStyle
        get() = textTitle1

    /**
     * titleLarge, titleMedium and titleSmall read textTitle1 to textTitle3, the same steps as the
     * Material title slots in toMaterialTypography. titleS, however, reads textTitle2, not
     * textTitle3 like titleSmall.
     */
    val titleLarge: TextStyle
        get() = textTitle1

    val titleMedium: TextStyle
        get() = textTitle2

    val titleOne: TextStyle
        get() = textTitle1

    val titleS: TextStyle
        get() = textTitle2

    val titleSmall: TextStyle
        get() = textTitle3

    val titleStyle: TextStyle
        get() = textTitle2

    val titleText: TextStyle
        get() = textTitle2

    val tooltipText: TextStyle
        get() = textCaption1

    val topBarTitle: TextStyle
        get() = textTitle2

    /**
     * uiTextNormal reads text1, the step toMaterialTypography hands to bodyLarge. If that
     * Typography is given to MaterialTheme, a Material 3 Text with no explicit style gets text1 as
     * its default style, since MaterialTheme provides bodyLarge as LocalTextStyle.
     */
    val uiTextNormal: TextStyle
        get() = text1

    /**
     * Maps this type scale onto the Material 3 typography slots.
     */
    fun toMaterialTypography(): Typography = Typography(
        displayLarge = textHeader1,
        displayMedium = textHeader2,
        displaySmall = textSubHeader,
        headlineLarge = textTitle1,
        headlineMedium = textTitle2,
        headlineSmall = textTitle3,
        titleLarge = textTitle1,
        titleMedium = textTitle2,
        titleSmall = textTitle3,
        bodyLarge = text1,
        bodyMedium = text,
        bodySmall = text2,
        labelLarge = textButton1,
        labelMedium = textButton2,
        labelSmall = textButton4,
    )
}
