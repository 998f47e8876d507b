/*
 * Serves a fixed list of fragments to a pager, and titles each page from the string under
 * "tag_item" in that fragment's arguments.
 */
package app.fantasy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    @Override
    public final Fragment getItem(int position) {
        // Returns the stored instance itself, so a position always maps to the same fragment
        // object from the list.
        return this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Bundle arguments = this.fragments.get(position).getArguments();
        // A fragment with no arguments, or with arguments lacking that key, gets an empty title
        // rather than null.
        String title = arguments != null ? arguments.getString("tag_item") : null;
        if (title != null) {
            return title;
        }
        return "";
    }

    public TitledFragmentPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }
}
