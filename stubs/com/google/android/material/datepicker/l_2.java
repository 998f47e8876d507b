package com.google.android.material.datepicker;

import android.view.View;

/**
 * Stands in for the selector of Material's MaterialCalendar (private there): e is the mode shown,
 * 1 the days and 2 the years, and j switches the views to a mode.
 */
public final class l_2 {
    public int e = 1;
    public View dayFrame;
    public View yearFrame;

    public void j(int mode) {
        e = mode;
        if (yearFrame != null && dayFrame != null) {
            yearFrame.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
            dayFrame.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
