/*
 * Supplies, per kind, one fixed value for a caller that holds a zero-argument function: a Unit
 * result, a new Compose int state, a time or date constant, or a date-time formatter. The kind is
 * set at construction and only read in invoke, so one instance always yields the same sort of
 * value. Objects built here with new or a builder chain are made again on each call. Formatters
 * come from DateTimeFormatUtils.formatterOf with a pattern string, from
 * DateTimeFormatUtils.baseFormatter, from DateTimeFormatter.ofPattern, or from a
 * DateTimeFormatterBuilder chain, and kinds 12 to 14 take their locale from
 * LocaleUtils.getDefaultLocale.
 */
package ru.dorretro.feature.telemed.symptomator.questions.upload;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.SnapshotIntStateKt;

import j$.time.LocalDate;
import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeFormatterBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.utils.DateTimeFormatUtils;
import ru.evlarex.domain.utils.LocaleUtils;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.DiseasesSectionKt;

public final class DateTimeFormatSupplier implements Function0 {
    /**
     * Selects the value invoke returns. Values 0 to 28 each have their own case, and any other
     * value, negatives included, falls to the default pattern.
     */
    public final int kind;

    public DateTimeFormatSupplier(int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3 and 5 do nothing and just hand back Unit.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Each call makes a new observable int state that starts at 2, the same value that
                // DiseasesCountSetter's default kind writes.
                return SnapshotIntStateKt.mutableIntStateOf(2);
            case 5:
                return Unit.INSTANCE;
            case 6:
                Lazy lazy = DateTimeFormatUtils.lazyFormatter;
                // Kinds 6, 7, 8 and 10 return fixed times of day parsed from 24-hour text, so
                // 18:00 is six in the evening and 00:00 is midnight.
                return LocalTime.parse("07:00");
            case 7:
                Lazy lazy2 = DateTimeFormatUtils.lazyFormatter;
                return LocalTime.parse("11:00");
            case 8:
                Lazy lazy3 = DateTimeFormatUtils.lazyFormatter;
                return LocalTime.parse("18:00");
            case 9:
                Lazy lazy4 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("EE d MMM");
            case 10:
                Lazy lazy5 = DateTimeFormatUtils.lazyFormatter;
                return LocalTime.parse("00:00");
            case 11:
                Lazy lazy6 = DateTimeFormatUtils.lazyFormatter;
                // Year, month and day are plain ints, and month 1 means January.
                return LocalDate.of(1930, 1, 1);
            case 12:
                Lazy lazy7 = DateTimeFormatUtils.lazyFormatter;
                // Parses a date and a time joined by exactly one space. ISO_LOCAL_TIME makes
                // seconds and fractions optional, so the time part may be 14:30, 14:30:15 or
                // 14:30:15.5.
                DateTimeFormatter formatterBuild = new DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE).appendLiteral(' ').append(DateTimeFormatter.ISO_LOCAL_TIME).toFormatter();
                Lazy lazy8 = LocaleUtils.defaultLocale;
                return formatterBuild.withLocale(LocaleUtils.getDefaultLocale());
            case 13:
                Lazy lazy9 = DateTimeFormatUtils.lazyFormatter;
                // Uses the same fields as kind 12, but with the T separator of
                // ISO_LOCAL_DATE_TIME; parseCaseInsensitive also lets a lowercase t pass.
                DateTimeFormatter formatterBuild2 = new DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toFormatter();
                Lazy lazy10 = LocaleUtils.defaultLocale;
                return formatterBuild2.withLocale(LocaleUtils.getDefaultLocale());
            case 14:
                Lazy lazy11 = DateTimeFormatUtils.lazyFormatter;
                // Works like kind 13, but an optional section after the time also accepts a zone
                // ID such as Z or +03:00. Parsing still succeeds when the zone is absent.
                DateTimeFormatter formatterBuild3 = new DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE).appendLiteral('T').append(DateTimeFormatter.ISO_LOCAL_TIME).optionalStart().appendZoneId().optionalEnd().toFormatter();
                Lazy lazy12 = LocaleUtils.defaultLocale;
                return formatterBuild3.withLocale(LocaleUtils.getDefaultLocale());
            case 15:
                Lazy lazy13 = DateTimeFormatUtils.lazyFormatter;
                // Covers the date only, and no locale is applied here, unlike kinds 12 to 14.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().append(DateTimeFormatter.ISO_LOCAL_DATE).toFormatter();
            case 16:
                Lazy lazy14 = DateTimeFormatUtils.lazyFormatter;
                DateTimeFormatterBuilder dateTimeFormatterBuilderParseCaseInsensitive = new DateTimeFormatterBuilder().parseCaseInsensitive();
                Lazy lazy15 = DateTimeFormatUtils.lazyFormatter;
                // Wraps whatever baseFormatter returns in a case-insensitive outer formatter.
                return dateTimeFormatterBuilderParseCaseInsensitive.append(DateTimeFormatUtils.baseFormatter()).toFormatter();
            case 17:
                Lazy lazy16 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("dd.MM.yyyy");
            case 18:
                Lazy lazy17 = DateTimeFormatUtils.lazyFormatter;
                // Builds the formatter directly with ofPattern rather than through formatterOf, so
                // it takes the default locale that ofPattern uses. HH gives two-digit 24-hour
                // hours, so five past seven in the morning prints as 07:05.
                return DateTimeFormatter.ofPattern("HH:mm");
            case 19:
                Lazy lazy18 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("EEEE, d MMMM, HH:mm");
            case 20:
                Lazy lazy19 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("EEEE, d MMM, HH:mm");
            case 21:
                Lazy lazy20 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("yyyy-MM-dd");
            case 22:
                Lazy lazy21 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("yyyy-MM-dd-HH-mm-ss");
            case 23:
                Lazy lazy22 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("dd MMM yyyy HH:mm");
            case 24:
                Lazy lazy23 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("dd.MM.yy");
            case 25:
                Lazy lazy24 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("dd MMMM");
            case 26:
                Lazy lazy25 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("d MMMM, HH:mm");
            case 27:
                Lazy lazy26 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("d MMM");
            case 28:
                Lazy lazy27 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("d MMMM");
            // Every kind from 29 upward and every negative kind ends here.
            default:
                Lazy lazy28 = DateTimeFormatUtils.lazyFormatter;
                return DateTimeFormatUtils.formatterOf("d MMMM yyyy, HH:mm");
        }
    }
}
