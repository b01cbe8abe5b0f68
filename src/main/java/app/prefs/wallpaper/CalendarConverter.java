/*
 * Converts between Calendar and epoch milliseconds so dates can be stored as integers; toCalendar
 * uses the default time zone, so a round trip keeps the instant but not the original zone.
 */
package app.prefs.wallpaper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class CalendarConverter {
    public final long toMillis(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return calendar.getTimeInMillis();
    }

    public final Calendar toCalendar(long value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance().apply { timeInMillis = value }");
        return calendar;
    }
}
