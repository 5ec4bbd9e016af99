/*
 * Checks the compiled resources against the app's R class: every generated id must map back to its
 * own type and name, and the strings, integer and theme attributes the app reads must hold the
 * expected settings. Both tests read one Resources instance taken from the Robolectric
 * application.
 */
package com.lanbedor.iptv;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRNamesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Style names use dots in resources but underscores in R fields, so Theme_App_SplashScreen
        // is compared as Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // getInt(null) works because R fields are static; the expected name joins package, type
        // and entry, e.g. com.lanbedor.iptv:style/AppTheme.
        assertEquals("com.lanbedor.iptv:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void valuesAndThemesGiveWhatTheAppReads() {
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals("false", res.getString(R.string.expo_splash_screen_status_bar_translucent));
    assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));

    Resources.Theme app = res.newTheme();
    app.applyStyle(R.style.AppTheme, true);
    assertEquals(res.getColor(R.color.colorPrimary, null), attr(app, android.R.attr.colorPrimary, true));
    assertEquals(res.getColor(R.color.colorPrimaryDark, null), attr(app, android.R.attr.colorPrimaryDark, true));
    assertEquals(R.drawable.rn_edit_text_material, attr(app, android.R.attr.editTextBackground, false));

    Resources.Theme splash = res.newTheme();
    splash.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(R.color.splashscreen_background, attr(splash, android.R.attr.windowSplashScreenBackground, false));
    assertEquals(R.drawable.splashscreen_logo, attr(splash, android.R.attr.windowSplashScreenAnimatedIcon, false));
  }

  /**
   * Returns an attribute's data word: with resolve true a reference is followed to its final
   * value, such as a colour; with false the reference itself, a resource id, comes back.
   */
  private static int attr(Resources.Theme theme, int attr, boolean resolve) {
    TypedValue value = new TypedValue();
    theme.resolveAttribute(attr, value, resolve);
    return value.data;
  }
}
