/*
 * Checks under Robolectric that the generated R table matches the packaged resources: each R field
 * resolves back to its own qualified name, all layouts together hold every id, and the manifest's
 * application entry points at the expected label, icon, banner and theme.
 */
package com.galbetor.dodgecat;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = context.getResources();
        // Reflects over every nested R class; getInt(null) works because the fields are static.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals("com.galbetor.dodgecat:" + type.getSimpleName() + "/" + f.getName(), res.getResourceName(f.getInt(null)));
        assertEquals("com.galbetor.dodgecat", res.getString(R.string.app_name));
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking));
        assertEquals(0, res.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void layoutsHoldTheirViews() throws Exception {
        FrameLayout parent = new FrameLayout(context);
        // Every layout inflates into one shared parent, so an id passes when any layout holds it,
        // and an id no layout uses fails with its field name as message.
        for (Field f : R.layout.class.getFields())
            LayoutInflater.from(context).inflate(f.getInt(null), parent);
        for (Field f : R.id.class.getFields())
            assertNotNull(f.getName(), parent.findViewById(f.getInt(null)));
    }

    @Test
    public void manifestJoinsTheApp() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("com.galbetor.dodgecat", context.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }
}
