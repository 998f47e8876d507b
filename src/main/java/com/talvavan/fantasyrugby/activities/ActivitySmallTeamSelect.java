/*
 * Hosts a PositionsFragment in the shared container, gives it the launching intent's extras as its
 * arguments, and finishes on the toolbar's up arrow.
 */
package com.talvavan.fantasyrugby.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvavan.fantasyrugby.R;

import app.faq.PositionsFragment;

public final class ActivitySmallTeamSelect extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Needs the action bar installed on the previous line, or getSupportActionBar returns null.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    FragmentManager supportFragmentManager = getSupportFragmentManager();

    FragmentTransaction aFragmentTransaction = supportFragmentManager.beginTransaction();

    Fragment fragment = new PositionsFragment();
    Intent i = getIntent();

    // getExtras returns null when the intent carried no extras, and the fragment then gets null
    // arguments, so it must not assume a bundle is present.
    Bundle extras = i.getExtras();
    fragment.setArguments(extras);

    String fragmentKey = PositionsFragment.class.getSimpleName();

    aFragmentTransaction.replace(R.id.container_content, fragment, fragmentKey);
    aFragmentTransaction.commit();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // android.R.id.home is the up arrow; any other item falls through to the default handling.
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
