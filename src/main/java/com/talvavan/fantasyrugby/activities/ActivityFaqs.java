/*
 * Hosts a FaqsFragment in the shared container layout and closes when the toolbar's up arrow is
 * pressed.
 */
package com.talvavan.fantasyrugby.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.faq.FaqsFragment;

import com.talvavan.fantasyrugby.R;

public final class ActivityFaqs extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null only because setSupportActionBar ran just before; swapping
    // the two lines would throw NullPointerException.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    FragmentManager supportFragmentManager = getSupportFragmentManager();

    FragmentTransaction transaction = supportFragmentManager.beginTransaction();

    Fragment fragment = new FaqsFragment();

    String tag = FaqsFragment.class.getSimpleName();
    // The fragment is tagged with its simple class name, which is the key findFragmentByTag would
    // use to find it.
    transaction.replace(R.id.container_content, fragment, tag);

    transaction.commit();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // The up arrow arrives as android.R.id.home; finish returns to whatever activity is below, and
    // returning true marks the item as handled.
    if (itemId == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
