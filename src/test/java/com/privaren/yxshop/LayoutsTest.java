/*
 * Lists the generated binding classes by reading the source file names in five binding package
 * directories, then calls each class's static inflate(LayoutInflater, ViewGroup, boolean) by
 * reflection inside a Robolectric activity. Errors thrown by inflation are collected instead of
 * ending the loop, so one run reports every broken layout at once.
 */
package com.privaren.yxshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Inflates every layout of the build through its binding class: a binding throws on a missing id
 * or a view of the wrong type, and inflation fails on a view class that is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Paths under src/main/java, resolved by Paths.get against the working directory, so the test
     * must run from the module directory.
     */
    private static final String[] PACKAGES = {
            "com/privaren/yxshop/databinding", "com/example/base/databinding",
            "com/example/comment/databinding", "com/example/payment/databinding",
            "com/video/record/databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        List<String> failures = new ArrayList<>();
        List<String> bindings = bindingClasses();
        // A listing this short means the scan found the wrong place, and the loop would otherwise
        // pass with zero failures.
        assertTrue(bindings.size() > 100);
        for (String name : bindings) {
            // This lookup sits outside the try, so a listed file with no such static inflate
            // method fails the whole test at once.
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class, boolean.class);
            try {
                // attachToParent is false, so parent only supplies layout params and is reused for
                // every binding without gaining children.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertTrue(name, binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw; its cause holds the real
                // error, such as a missing id or view class.
                failures.add(name + ": " + e.getCause());
            }
        }
        // The message joins the failures one per line, so a failing run names each broken binding.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<String> bindingClasses() throws IOException {
        List<String> names = new ArrayList<>();
        for (String pkg : PACKAGES) {
            Path dir = Paths.get("src/main/java", pkg);
            try (Stream<Path> files = Files.list(dir)) {
                // For example, ActivityLoginBinding.java in com/privaren/yxshop/databinding
                // becomes com.privaren.yxshop.databinding.ActivityLoginBinding; names are sorted
                // within each package, and packages keep their PACKAGES order.
                names.addAll(files.map(p -> pkg.replace('/', '.') + "." + p.getFileName().toString().replace(".java", ""))
                        .sorted().collect(Collectors.toList()));
            }
        }
        return names;
    }
}
