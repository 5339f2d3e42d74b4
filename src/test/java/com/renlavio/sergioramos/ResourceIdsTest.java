/*
 * Robolectric test that matches resource ids looked up by name against the constants of R.
 */
package com.renlavio.sergioramos;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** res/values/public.xml must give each resource that res/ defines the id that the committed R.java names. */
    @Test
    public void definedResourcesHaveTheIdsOfR() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int defined = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Style names with dots appear in R with underscores, so the dots are put back
                // before the lookup.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                int id = app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName());
                // getIdentifier returns 0 for a name that res/ lacks; such R fields are skipped,
                // not failed.
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + name, field.getInt(null), id);
                    defined++;
                }
            }
        }
        // Fixing the count of resolved fields means a resource that vanishes from res/ still fails
        // the test.
        assertEquals(161, defined);
    }
}
