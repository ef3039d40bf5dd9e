/*
 * Robolectric tests that check the running application against its generated build constants, and
 * that the manifest's label, icon and theme match the resources their R ids name. Both tests share
 * one Application from the Robolectric runtime, and a helper reads a single theme attribute to
 * tell translucent themes from opaque ones.
 */
package com.rendavel.jianliaobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void launchedAppIsTheOneBuildConfigDescribes() throws Exception {
    assertEquals(BuildConfig.APPLICATION_ID, app.getPackageName());
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // The int version code widens to long, so it compares against the long from
    // getLongVersionCode.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    // Masking the debuggable bit ties DEBUG builds to debuggable packages and release builds to
    // non-debuggable ones.
    assertEquals(BuildConfig.DEBUG, (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void resourceIdsResolveToTheResourcesTheyName() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertNotNull(app.getDrawable(R.drawable.icon));
    assertNotNull(app.getDrawable(R.drawable.push));
    assertEquals(R.drawable.icon, info.icon);
    assertEquals(R.style.DCloudActivityTheme, info.theme);
    assertTrue(isTranslucent(R.style.DCloudTranslucentTheme));
    assertFalse(isTranslucent(R.style.DCloudActivityTheme));
  }

  private boolean isTranslucent(int theme) {
    TypedArray a = app.obtainStyledAttributes(theme, new int[] {android.R.attr.windowIsTranslucent});
    try {
      // Index 0 is the only requested attribute, and a theme that never sets it reads as not
      // translucent.
      return a.getBoolean(0, false);
    } finally {
      // Recycling in finally releases the array even when reading it throws.
      a.recycle();
    }
  }
}
