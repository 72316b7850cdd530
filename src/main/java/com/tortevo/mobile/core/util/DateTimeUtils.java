/*
 * Formats a date as text in a chosen time zone with one of two fixed patterns.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {

    public enum FormattingType {
        DATE("yyyy-MM-dd"),
        DATE_WITH_TIME("yyyy-MM-dd HH:mm");

        private final String pattern;

        FormattingType(String pattern) {
            this.pattern = pattern;
        }
    }

    private DateTimeUtils() {
    }

    @NonNull
    public static String formatDateV2(@NonNull Date date, @NonNull TimeZone timeZone, @NonNull FormattingType type) {
        // Creates a new formatter on every call, as SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat(type.pattern, Locale.US);
        // The zone sets the calendar day and hour shown, so the same instant can give different
        // text in different zones.
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}
