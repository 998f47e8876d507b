/*
 * Team name screen: installs the toolbar, creates a TeamRepository over the shared
 * FirebaseDatabase instance, and attaches a ViewClickListener built from this activity to the next
 * button.
 */
package com.talvavan.fantasyrugby.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.appintro.ViewClickListener;
import com.talvavan.fantasyrugby.R;

import com.google.firebase.database.FirebaseDatabase;

import app.tormeto.TeamRepository;

public final class ActivityTeamName extends AppCompatActivity {

  /**
   * Assigned before the click listener is attached, so it is already set when a click can first
   * arrive.
   */
  public TeamRepository teamRepository;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_team_name);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    FirebaseDatabase databaseHelper = FirebaseDatabase.getInstance();

    this.teamRepository = new TeamRepository(databaseHelper);

    View nextButton = findViewById(R.id.activity_team_name_next);
    nextButton.setOnClickListener(new ViewClickListener(this, 2));
  }
}
