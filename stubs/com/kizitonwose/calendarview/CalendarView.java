// Stand-in for kizitonwose CalendarView 1.x: a horizontally paged list of months. Each page is the month
// header (layout attribute cv_monthHeaderResource) above whole weeks of day views (cv_dayViewResource),
// starting on the first day of week given to setup(); the binders fill them. The month scroll listener
// hears of each month that comes to rest on screen.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

public class CalendarView extends RecyclerView {
    /**
     * The library types this listener as a Kotlin function from CalendarMonth to Unit; here it is
     * a Java interface with one method.
     */
    public interface MonthScrollListener {
        void onScroll(CalendarMonth month);
    }

    private static final int MAX_WEEKS = 6;
    private final int dayViewResource;
    private final int monthHeaderResource;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private MonthScrollListener monthScrollListener;
    private YearMonth startMonth;
    private YearMonth currentMonth;
    private YearMonth notifiedMonth;
    private DayOfWeek firstDayOfWeek;
    private int monthCount;
    private int binderVersion;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayViewResource = resourceAttribute(attrs, "cv_dayViewResource");
        monthHeaderResource = resourceAttribute(attrs, "cv_monthHeaderResource");
        // Always horizontal with page snapping; the library's cv_orientation, cv_scrollMode,
        // cv_inDateStyle, cv_outDateStyle and cv_maxRowCount attributes are not read.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Matches the attribute by local name in the XML only, ignoring its namespace and any style or
     * theme, and gives 0 when it is absent or not a resource reference; the library reads it
     * through styled attributes.
     */
    private static int resourceAttribute(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        monthCount = (int) ChronoUnit.MONTHS.between(startMonth, endMonth) + 1;
        currentMonth = startMonth;
        setAdapter(new MonthAdapter());
        post(this::notifyMonthScroll);
    }

    public void scrollToMonth(YearMonth month) {
        if (startMonth == null) return;
        currentMonth = month;
        scrollToPosition((int) ChronoUnit.MONTHS.between(startMonth, month));
        post(this::notifyMonthScroll);
    }

    public void notifyCalendarChanged() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public DayBinder<?> getDayBinder() { return dayBinder; }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        binderVersion++;
        notifyCalendarChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() { return monthHeaderBinder; }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> binder) {
        monthHeaderBinder = binder;
        binderVersion++;
        notifyCalendarChanged();
    }

    public void setMonthScrollListener(MonthScrollListener listener) {
        monthScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (state == SCROLL_STATE_IDLE && position != NO_POSITION) {
            currentMonth = startMonth.plusMonths(position);
            notifyMonthScroll();
        }
    }

    private void notifyMonthScroll() {
        if (monthScrollListener != null && currentMonth != null && !currentMonth.equals(notifiedMonth)) {
            notifiedMonth = currentMonth;
            monthScrollListener.onScroll(new CalendarMonth(currentMonth));
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return monthCount;
        }

        @Override
        public int getItemViewType(int position) {
            return binderVersion;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (dayViewResource == 0) throw new IllegalStateException("No value set for `cv_dayViewResource` attribute.");
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (monthHeaderResource != 0 && monthHeaderBinder != null) {
                View header = inflater.inflate(monthHeaderResource, page, false);
                header.setTag(monthHeaderBinder.create(header));
                page.addView(header);
            }
            for (int week = 0; week < MAX_WEEKS; week++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int d = 0; d < 7; d++) {
                    View day = inflater.inflate(dayViewResource, row, false);
                    day.setTag(dayBinder != null ? dayBinder.create(day) : null);
                    row.addView(day, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
                }
                page.addView(row);
            }
            return new ViewHolder(page) { };
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            YearMonth month = startMonth.plusMonths(position);
            LinearLayout page = (LinearLayout) holder.itemView;
            int firstRow = page.getChildCount() - MAX_WEEKS;
            if (firstRow > 0) {
                View header = page.getChildAt(0);
                ((MonthHeaderFooterBinder) monthHeaderBinder).bind((ViewContainer) header.getTag(), new CalendarMonth(month));
            }
            LocalDate first = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
            long weeks = (ChronoUnit.DAYS.between(first, month.atEndOfMonth()) + 7) / 7;
            for (int week = 0; week < MAX_WEEKS; week++) {
                LinearLayout row = (LinearLayout) page.getChildAt(firstRow + week);
                row.setVisibility(week < weeks ? VISIBLE : GONE);
                if (week >= weeks || dayBinder == null) continue;
                // Days of the neighbouring months that fill the first and last rows arrive with
                // only a date, with no owner as in the library's CalendarDay, so a binder can tell
                // them apart only by the date's month.
                for (int d = 0; d < 7; d++) {
                    ((DayBinder) dayBinder).bind((ViewContainer) row.getChildAt(d).getTag(), new CalendarDay(first.plusDays(week * 7L + d)));
                }
            }
        }
    }
}
