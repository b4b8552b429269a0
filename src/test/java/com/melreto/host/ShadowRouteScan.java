/*
 * Collects the fully qualified names of the classes that sit directly in one package, from every
 * class-path directory and jar; subpackages are not entered, and entries that are neither a
 * directory nor a .jar file are skipped.
 */
package com.melreto.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ARouter scans the app's dex files for its route tables; under
 * Robolectric there is no dex, so the same scan runs over the JVM class path.
 */
@Implements(ClassUtils.class)
public class ShadowRouteScan {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Class-path entries use slashes, so "a.b" is searched as "a/b/".
        String dir = packageName.replace('.', '/') + "/";
        Set<String> names = new HashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                File[] files = new File(file, dir).listFiles();
                // listFiles gives null when the package folder is absent from this entry.
                if (files == null) continue;
                for (File f : files) add(names, packageName, f.getName());
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // No further slash after the prefix means the entry is directly in the
                        // package, so "a/b/X.class" counts while "a/b/c/Y.class" does not.
                        if (name.startsWith(dir) && name.indexOf('/', dir.length()) < 0) {
                            add(names, packageName, name.substring(dir.length()));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String packageName, String fileName) {
        // Only .class files count, with the suffix removed: "X.class" in "a.b" becomes "a.b.X"; a
        // nested class file keeps its "$" name.
        if (fileName.endsWith(".class")) {
            names.add(packageName + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
