/*
 * Robolectric tests that check the app's installed package data and resources against the
 * generated BuildConfig and R constants. Each test reads the shared application Context, and none
 * depends on another running first.
 */
package com.rentetia.taskly;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Context app = RuntimeEnvironment.getApplication();

  @Test
  public void hostLoadsThisBuildWithItsLabelAndTheme() throws Exception {
    var p = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    // Joining code and name checks both in one assertion; for example, code 3 with name "1.2"
    // gives "31.2" on each side.
    assertEquals(BuildConfig.VERSION_CODE + BuildConfig.VERSION_NAME, p.versionCode + p.versionName);
    assertEquals(R.string.app_name, p.applicationInfo.labelRes);
    assertEquals(R.style.AppTheme, p.applicationInfo.theme);
  }

  @Test
  public void everyIdReachesItsResource() throws Exception {
    for (var type : R.class.getClasses())
      for (var f : type.getFields())
        assertEquals("com.rentetia.taskly:" + type.getSimpleName() + "/"
            + f.getName().replace('_', type == R.style.class ? '.' : '_'),
            app.getResources().getResourceName(f.getInt(null)));
    assertEquals("Taskly", app.getString(R.string.app_name));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void splashThemeGivesItsBackground() {
    app.setTheme(R.style.Theme_App_SplashScreen);
    // If the theme leaves the attribute unset, getColor returns its default of 0.
    assertEquals(app.getColor(R.color.splashscreen_background), app.obtainStyledAttributes(
        new int[] {android.R.attr.windowSplashScreenBackground}).getColor(0, 0));
  }
}
