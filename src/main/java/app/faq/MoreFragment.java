/*
 * Builds the "More" screen. It inflates the layout and wires the logout, FAQ and delete-account
 * items to MoreItemClickListener with codes 0, 1 and 2. It hides delete-account for anonymous
 * users and shows the team name and the version text. logout is public so the dialog listener can
 * call it. It clears the default preferences, stops the points service, signs out of Firebase and
 * starts ActivitySplash.
 */
package app.faq;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.talvavan.fantasyrugby.R;
import com.talvavan.fantasyrugby.ServiceCalculatePoints;
import com.talvavan.fantasyrugby.activities.ActivitySplash;

public final class MoreFragment extends Fragment {

    /**
     * The Context is used for the preferences and both intents; requireActivity throws if the
     * fragment is not attached to an activity.
     */
    public final void logout(Context logout) {
        SharedPreferences.Editor editPrefs = PreferenceManager.getDefaultSharedPreferences(logout).edit();
        // Removes every default preference, including the stored team name; apply writes them
        // asynchronously.
        editPrefs.clear();
        editPrefs.apply();
        Intent stopCalcPointsService = new Intent(logout, (Class<?>) ServiceCalculatePoints.class);
        // Stops the points calculation service before signing out.
        requireActivity().stopService(stopCalcPointsService);
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signOut();
        Intent intent = new Intent(logout, (Class<?>) ActivitySplash.class);
        // If ActivitySplash is already in the task, the activities above it are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_more, container, false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.logout).setOnClickListener(new MoreItemClickListener(this, 0));
        view.findViewById(R.id.faqs).setOnClickListener(new MoreItemClickListener(this, 1));
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // A null user counts as not anonymous, so the delete item stays visible and the team name
        // is read from preferences.
        boolean isAnonymous = currentUser != null ? currentUser.isAnonymous() : false;
        View deleteAccount = view.findViewById(R.id.delete_account);
        Intrinsics.checkNotNullExpressionValue(deleteAccount, "view.findViewById<View>(R.id.delete_account)");
        deleteAccount.setVisibility(isAnonymous ? View.GONE : View.VISIBLE);
        // The listener is attached even when the item is hidden; GONE views receive no clicks.
        view.findViewById(R.id.delete_account).setOnClickListener(new MoreItemClickListener(this, 2));
        String teamName;
        if (isAnonymous) {
            teamName = getString(R.string.guest);
        } else {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext);
            String name = requireContext.getString(R.string.prefs_user_team_name);
            // Falls back to "" when no team name is stored, for example right after logout cleared
            // the preferences.
            teamName = prefs.getString(name, "");
        }
        TextView textView = view.findViewById(R.id.user_team_name);
        textView.setText(getString(R.string.settings_team_name_title, teamName));
        // The version is a fixed literal formatted into the version string resource.
        String version = getString(R.string.version, "2.0.21");
        Intrinsics.checkNotNullExpressionValue(version, "getString(R.string.versi…BuildConfig.VERSION_NAME)");
        ((TextView) view.findViewById(R.id.more_version)).setText(version);
    }

}
