/*
 * Activity that sets no content view: onCreate only calls super, and onCreateOptionsMenu returns
 * true without adding items.
 */
package com.fd.spice.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class ReturnActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
