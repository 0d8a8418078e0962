// Stand-in for kizitonwose CalendarView 1.x CalendarDay: one day cell of a month grid.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    public CalendarDay(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() { return date; }
}
