/*
 * Checks that the login screen opens with its email and password fields and its sign-in button
 * visible, and that the button reads "Login".
 */
package com.alrorio.bletemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startsWithEmailPasswordAndSignInButton() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each view must exist and be VISIBLE; findViewById returns null for an id missing from
        // the layout.
        for (int id : new int[]{R.id.edtUserEmail, R.id.edtPassword, R.id.btnLoginIn}) {
            View view = activity.findViewById(id);
            assertNotNull(view);
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals("Login", ((TextView) activity.findViewById(R.id.btnLoginIn)).getText().toString());
    }
}
