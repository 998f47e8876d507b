/*
 * Three text slides built from string resources cover picking, points and leagues; the library's
 * skip and done callbacks both lead to the same exit.
 */
package com.talvavan.fantasyrugby.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntroBase;
import com.github.appintro.AppIntroFragment;
import com.talvavan.fantasyrugby.MainActivity;
import com.talvavan.fantasyrugby.R;

/**
 * The intro shown once the team is named. Done and skip both lead on to the main screen.
 */
public final class ActivityIntro extends AppIntroBase {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Slides appear in the order they are added.
    addSlide(AppIntroFragment.newInstance(getString(R.string.intro_pick_title), getString(R.string.intro_pick_msg)));
    addSlide(AppIntroFragment.newInstance(getString(R.string.intro_points_title), getString(R.string.intro_points_msg)));
    addSlide(AppIntroFragment.newInstance(getString(R.string.intro_league_title), getString(R.string.intro_league_msg)));
  }

  @Override
  public final void onSkipPressed(Fragment currentFragment) {
    openMain();
  }

  @Override
  public final void onDonePressed(Fragment currentFragment) {
    openMain();
  }

  /**
   * finish() takes the intro off the back stack, so pressing back on the main screen does not
   * return to it.
   */
  private void openMain() {
    startActivity(new Intent(this, MainActivity.class));
    finish();
  }
}
