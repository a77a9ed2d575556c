package com.dalvodex.sportsbook.mdjs.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain superclass of the screens that the menu, account and favourites rows start as activities;
 * the tabs check for it as the direct superclass.
 */
public class BaseSubActivity extends AppCompatActivity {
}
