/*
 * Checks that each generated view binding class on the test class path can inflate its layout
 * under Robolectric. bindingClasses walks each class-path directory that holds a com/melreto tree
 * and turns the matching class file paths into class names. The test then calls each class's
 * static inflate(LayoutInflater) by reflection, using a real activity's inflater, and collects
 * every failure instead of stopping at the first, so one run reports all layouts that cannot
 * inflate.
 */
package com.melreto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** The binding classes of every package in the build, found in the compiled output. */
    private static List<String> bindingClasses() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = new File(entry).toPath();
            // Class-path entries that are not directories containing com/melreto, such as jars,
            // are skipped, so only compiled output folders are searched.
            if (!Files.isDirectory(root.resolve("com/melreto"))) continue;
            try (Stream<Path> files = Files.walk(root.resolve("com/melreto"))) {
                // Paths are made relative and slash-separated so one pattern works on any OS. The
                // pattern forbids '$', which keeps nested classes out. The substring drops the six
                // characters of ".class", so com/melreto/x/databinding/FooBinding.class becomes
                // com.melreto.x.databinding.FooBinding.
                files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                        .filter(p -> p.matches(".*/databinding/[^/$]+Binding\\.class"))
                        .forEach(p -> names.add(p.substring(0, p.length() - 6).replace('/', '.')));
            }
        }
        return names;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> bindings = bindingClasses();
        // Guards against passing without checking anything when the class path yields no binding
        // classes.
        assertTrue(bindings.size() > 0);
        List<String> failures = new ArrayList<>();
        for (String name : bindings) {
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // invoke wraps an error thrown during inflation in InvocationTargetException, so
                // its cause is the one that names the real layout problem.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // The joined failure list is the assertion message, so a failing run names every binding
        // that could not inflate.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
