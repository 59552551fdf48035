/*
 * Inflates the login layout's generated binding under the app theme, then checks that the scroll
 * view is its root and that the client, password and log-in views are bound.
 */
package fr.dorrario.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.dorrario.android.R;

@RunWith(RobolectricTestRunner.class)
public class LoginLayoutTest {
    @Test
    public void loginLayoutInflatesWithTheAppTheme() {
        // Wrapping the application context in AppTheme gives the inflater the theme that the
        // layout's attributes resolve against.
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        assertSame(binding.getRoot(), binding.loginHomeScroll);
        assertNotNull(binding.loginClient);
        assertNotNull(binding.loginPassword);
        assertNotNull(binding.loginButtonLog);
    }
}
