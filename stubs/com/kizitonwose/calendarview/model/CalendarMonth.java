// Stand-in for kizitonwose CalendarView 1.x CalendarMonth: the month a page of the calendar shows.
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;

public final class CalendarMonth {
    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() { return yearMonth; }
}
