/*
 * An empty AppCompatActivity subclass that adds no behavior of its own.
 */
package com.talronor.clm.mobileapp.authorization.authenticate.view;

import androidx.appcompat.app.AppCompatActivity;

public class AuthorizationActivity extends AppCompatActivity {

}
