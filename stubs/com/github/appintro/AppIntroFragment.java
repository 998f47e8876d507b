// Stand-in for AppIntro's AppIntroFragment (AppIntro is not served here): a slide with a title and a description.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description) {
        Bundle args = new Bundle();
        args.putCharSequence("title", title);
        args.putCharSequence("description", description);
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Plain text views only, with no image or background colour, both of which AppIntro's
        // slides can take.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(getContext());
        title.setTextSize(24f);
        title.setText(requireArguments().getCharSequence("title"));
        TextView description = new TextView(getContext());
        description.setText(requireArguments().getCharSequence("description"));
        layout.addView(title);
        layout.addView(description);
        return layout;
    }
}
