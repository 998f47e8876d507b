package com.google.android.material.datepicker;

/**
 * Stands in for the selector of Material's MaterialCalendar (private there): selector is the mode shown,
 * DAY or YEAR, and setSelector selects a mode.
 */
public final class MaterialCalendarSelector {
    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int selector = DAY;

    public void setSelector(int mode) {
        selector = mode;
    }
}
