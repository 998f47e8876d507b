/*
 * Main screen: installs the toolbar as the action bar, hooks the bottom navigation bar to the
 * listener held in navigationListener, opens the first tab through that same listener, then starts
 * ServiceCalculatePoints.
 */
package com.talvavan.fantasyrugby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import navigation.NavigationItemListener;

public final class MainActivity extends AppCompatActivity {

  public final NavigationItemListener navigationListener = new NavigationItemListener(this, 19);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    View toolbar = findViewById(R.id.toolbar);
    Toolbar toolBar = (Toolbar) toolbar;
    setSupportActionBar(toolBar);

    View navViewObj = findViewById(R.id.nav_view);
    // The cast fails with ClassCastException unless nav_view in activity_main is a
    // BottomNavigationView.
    NavigationBarView navView = (BottomNavigationView) navViewObj;
    NavigationItemListener navigationListener = this.navigationListener;
    navView.setOnItemSelectedListener(navigationListener);
    // Open the first tab on start.
    navigationListener.selectItem(navView.getMenu().getItem(0));

    // If the service is already running, startService does not run its onCreate again, so
    // recreating this activity does not rebuild the points pipeline.
    startService(new Intent(this, ServiceCalculatePoints.class));
  }
}
