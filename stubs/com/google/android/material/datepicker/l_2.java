package com.google.android.material.datepicker;

/**
 * Stands in for the selector of Material's MaterialCalendar (private there): e is the mode shown,
 * 1 for the days and 2 for the years, and j selects a mode.
 */
public final class l_2 {
    public int e = 1;

    public void j(int mode) {
        e = mode;
    }
}
