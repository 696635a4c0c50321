/*
 * Checks the generated data-binding mappers of the app and the super_base library together.
 * collect reads each mapper's layout key table into one map sorted by name. The test then inflates
 * each layout and compares the resulting binding class with the class name derived from the layout
 * name. Failures are gathered instead of stopping at the first one, so a single run reports every
 * broken layout.
 */
package com.veldalix.superschool.hwmerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Walks the layout tables of both mappers: every layout must inflate through DataBindingUtil into
 * the BindingImpl its name gives, with every view field of the binding set.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingMapperTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Map<String, Object[]> layouts = new TreeMap<>();
        collect(com.veldalix.superschool.hwmerchant.DataBinderMapperImpl.class, layouts);
        collect(com.veldalix.super_base.DataBinderMapperImpl.class, layouts);
        // Pins the combined layout total of both tables. A layout name present in both tables
        // would be merged by the map and lower this count.
        assertEquals(74 + 5, layouts.size());

        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : layouts.entrySet()) {
            String name = e.getKey();
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, (Integer) e.getValue()[0], null, false);
            } catch (Throwable t) {
                failures.add(name + ": " + t);
                continue;
            }
            if (binding == null || !binding.getClass().getName().equals(e.getValue()[1])) {
                failures.add(name + ": got " + (binding == null ? null : binding.getClass().getName()));
                continue;
            }
            // Generated view fields are declared on the superclass of the BindingImpl, hence
            // getSuperclass. Its public final instance fields are the bound views, and each one
            // must be non-null after inflation.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m) && f.get(binding) == null) {
                    failures.add(name + ": field " + f.getName() + " is null");
                }
            }
        }
        assertTrue(failures.size() + " failures:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Reads a mapper's tag table: "layout/name_0" -> layout id, with the expected BindingImpl class. */
    @SuppressWarnings("unchecked")
    private static void collect(Class<?> mapper, Map<String, Object[]> out) throws Exception {
        Field keys = Class.forName(mapper.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        String pkg = mapper.getPackage().getName() + ".databinding.";
        for (Map.Entry<String, Integer> e : ((Map<String, Integer>) keys.get(null)).entrySet()) {
            // Strips the "layout/" prefix and the two-character "_0" suffix, so
            // "layout/item_order_0" becomes "item_order".
            String name = e.getKey().substring("layout/".length(), e.getKey().length() - 2);
            StringBuilder cls = new StringBuilder(pkg);
            // Capitalises each underscore-separated part and joins them, so item_order becomes
            // ItemOrderBindingImpl in the mapper's databinding package.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            out.put(name, new Object[]{e.getValue(), cls + "BindingImpl"});
        }
    }
}
