/*
 * Checks that JarLoader, given a list of install paths, adds jars and zips found in the docs
 * subfolders, together with those folders, to the nearest URLClassLoader above the loader that
 * loaded it.
 */
package com.lanvebex.enovia.callextws;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JarLoaderTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File create(File docs, String name) throws Exception {
        File file = new File(docs, name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void addsEachDocsFolderAndItsNewJarsToTheNearestUrlClassLoaderAbove() throws Exception {
        File install = temp.newFolder("install");
        File docs = new File(install, "docs");
        File serverJar = create(docs, "javaserver/a.jar");
        File commonZip = create(docs, "javacommon/b.zip");
        create(docs, "java/a.jar");
        create(docs, "java/notes.txt");
        // Two entries joined by the platform path separator; the second folder has no docs
        // subfolder and must add nothing.
        String installPath = install + File.pathSeparator + temp.newFolder("nodocs");

        // A null parent puts this loader at the top of the chain, so its URL list shows only what
        // JarLoader added.
        URLClassLoader parent = new URLClassLoader(new URL[0], null);
        URL classes = JarLoader.class.getProtectionDomain().getCodeSource().getLocation();
        // JarLoader is loaded again through child, so parent is the nearest URLClassLoader above
        // the class that runs.
        URLClassLoader child = new URLClassLoader(new URL[] { classes }, parent);
        child.loadClass(JarLoader.class.getName()).getConstructor(String.class).newInstance(installPath);

        // Expected order: the javaserver jar then its folder, the javacommon zip then its folder,
        // then only the java folder, since its a.jar repeats a name already added and notes.txt is
        // neither a jar nor a zip.
        assertEquals(Arrays.asList(serverJar.toURI().toURL(), serverJar.getParentFile().toURI().toURL(),
                commonZip.toURI().toURL(), commonZip.getParentFile().toURI().toURL(),
                new File(docs, "java").toURI().toURL()), Arrays.asList(parent.getURLs()));
    }
}
