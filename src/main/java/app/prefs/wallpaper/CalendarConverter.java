package app.prefs.wallpaper;

import e.p.c.j;

import java.util.Calendar;

public final class CalendarConverter {
    public final long toMillis(Calendar calendar) {
        j.e(calendar, "calendar");
        return calendar.getTimeInMillis();
    }

    /**
     * The result uses the default time zone and locale. Only the instant round-trips through
     * toMillis.
     */
    public final Calendar toCalendar(long value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(value);
        j.d(calendar, "getInstance().apply { timeInMillis = value }");
        return calendar;
    }
}
