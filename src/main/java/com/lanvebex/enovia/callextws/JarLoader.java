/*
 * Extends a class loader at run time. The constructor takes a list of installation directories and
 * finds the nearest URLClassLoader above this class's own loader. It then reflectively calls that
 * loader's addURL for each jar or zip under docs/javaserver, docs/javacommon and docs/java of
 * every listed directory, and for those directories themselves. The chosen loader is kept in a
 * static field, and trace output goes to standard output and standard error while DEBUG is set.
 */
package com.lanvebex.enovia.callextws;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class Loader builder
 */
public class JarLoader {

    /**
     * Because this is true, traceLine and genError print; both read it through tracing().
     */
    private static boolean DEBUG = true;
    private static ClassLoader classLoader = null;

    /**
     * installation path
     * A list of directories, each one holding a "docs" subdirectory.
     * On Win32, the elements of the path must be separated by a semicolon. 
     * On UNIX, they should be separated by a colon.
     */
    private String CATInstallPath = System.getProperty ("AxisInstallPath", null);
    
    private static boolean tracing()
    {
      return DEBUG;
    }

    /**
     * Logs the message to standard error when tracing, then always throws it as a RemoteException.
     */
    private static synchronized void genError(String msg) throws RemoteException {
        if (tracing()) {
          System.err.println("JarLoader :: " + msg);
          System.err.flush();
        }
        throw new RemoteException(msg);
    }

    private static synchronized void traceLine(String msg) {
        if (tracing()) {
          System.out.println("JarLoader :: " + msg);
          System.out.flush();
        }
    }

    /**
     * Walks up from the parent of the given loader, collecting each ancestor until it reaches
     * null, the system loader, or a loader that is its own parent. It then returns the first
     * URLClassLoader in that list, nearest first, or null. The given loader itself is never
     * tested, and it must not be null. Example: for A under B (a URLClassLoader) under the system
     * loader, the list is [B, system] and B is returned.
     */
    private ClassLoader findClassLoader(ClassLoader theResultCL) {
      ClassLoader theParentURLClassLoader = null;
      ClassLoader sysCL = ClassLoader.getSystemClassLoader();
      Vector clList = new Vector();
      ClassLoader tmpCL = theResultCL.getParent(); 
      clList.addElement(tmpCL);
      while ((tmpCL != null) && (tmpCL != sysCL)) {
        if (tmpCL.getParent() == tmpCL) {
          traceLine("findClassLoader stopped.");
          break;
        }
        tmpCL = tmpCL.getParent();
        clList.addElement(tmpCL);
        traceLine("findClassLoader getParent classLoader " + clList.size());
      }
      Enumeration allCL = clList.elements();
      while ((allCL != null) && allCL.hasMoreElements()) {
        tmpCL = (ClassLoader)allCL.nextElement();
        if (tmpCL instanceof URLClassLoader) {
          traceLine("findClassLoader found first URLClassLoader.");
          theParentURLClassLoader = tmpCL;
          break;
        }
      }
      return theParentURLClassLoader;
    }
    

    /**
     * Initialize the class loader
     * The docs/javaserver, docs/javacommon and docs/java directories
     * of each installation path element are scanned for jars.
     *
     */
    private void initClassLoader() {
        
        if (tracing()) System.out.println ("ClassLoader debug traces mode is set");

      // With no path there is nothing to scan, and the static classLoader keeps its previous
      // value.
      if (null == CATInstallPath) {
          if (tracing()) System.out.println ("'CATInstallPath' is null. Cannot scan jars from runtime view.");
        return;
      }

      classLoader = getClass().getClassLoader();
      
      // If no URLClassLoader ancestor exists, this becomes null and the method returns below.
      classLoader = findClassLoader(classLoader);
      
      Method addURL = null;
      if (classLoader != null) {
        Class loaderClass = classLoader.getClass();
        // addURL is protected in URLClassLoader, so getDeclaredMethod finds it only on the class
        // that declares it. The loop therefore climbs superclasses until one declares it or the
        // chain ends.
        while (loaderClass != null) {
          try {
            addURL = loaderClass.getDeclaredMethod("addURL",
              new Class[] { URL.class });
            // if successfully getting the method
            break;
          }catch(Exception e){
              if (tracing()) System.out.println ("no DeclaredMethod addURL on " + loaderClass.getName() + " trying superclass ...");

          }
          loaderClass = loaderClass.getSuperclass();
        }
      }

      if ((classLoader == null) || (addURL == null)) {
        return;
      }

      traceLine("We have a classloader and it has an addURL method.");

      Vector jarNames = new Vector();
      Vector jarFiles = new Vector();
      Vector excludedJarNames = new Vector();
      // Splits on the platform path separator: ';' on Windows and ':' on UNIX.
      StringTokenizer stk = new StringTokenizer(CATInstallPath, File.pathSeparator);
      Hashtable obsoleteJars = new Hashtable();
      // Install entries are scanned in path order, and within each entry the directories go
      // javaserver, then javacommon, then java. A file name already seen is skipped, so the first
      // directory holding a given jar name wins. Each existing directory is also added after its
      // jars so that loose class files can be found.
      while(stk.hasMoreTokens()) {
        File docs = new File(stk.nextToken() + File.separatorChar + "docs");
        if (tracing()) System.out.println("exploring " + docs);
        if (docs.exists() && docs.isDirectory()) {
          File javaserver = new File(docs, "javaserver");
          if (javaserver.exists() && javaserver.isDirectory()) {
            if (tracing()) System.out.println("directory found.");
            String[] jars = javaserver.list();
            for (int i=0;i<jars.length;i++){
              if ((jars[i].endsWith(".jar") || jars[i].endsWith(".zip")) &&
                  (!jarNames.contains(jars[i]))) {
                jarNames.addElement(jars[i]);
                jarFiles.addElement(new File(javaserver, jars[i]));
              } 
            }
            jarFiles.addElement(javaserver);
          }
          File javacommon = new File(docs, "javacommon");
          if (javacommon.exists() && javacommon.isDirectory()) {
            String[] jars = javacommon.list();
            for (int i=0;i<jars.length;i++){
              if ((jars[i].endsWith(".jar") || jars[i].endsWith(".zip")) &&
                  (!jarNames.contains(jars[i]))) {
                jarNames.addElement(jars[i]);
                jarFiles.addElement(new File(javacommon, jars[i]));
              } 
            }
            jarFiles.addElement(javacommon);
          }
          File java = new File(docs, "java");
          if (java.exists() && java.isDirectory()) {
            String[] jars = java.list();
            for (int i=0;i<jars.length;i++){
              if ((jars[i].endsWith(".jar") || jars[i].endsWith(".zip")) &&
                  (!jarNames.contains(jars[i]))) {
                jarNames.addElement(jars[i]);
                File newJar = new File(java, jars[i]);
                jarFiles.addElement(newJar);
                obsoleteJars.put(newJar.getAbsolutePath(), newJar);
              } 
            }
            jarFiles.addElement(java);
          }
        } else {
          if (tracing()) System.out.println("directory not found.");
        }
      }
 
      try {
        // addURL is not public, so access is opened for the reflective calls and closed again
        // afterwards if it was closed before.
        boolean bAccessible = addURL.isAccessible();
        if (!bAccessible)
         addURL.setAccessible(true);
        // Entries reach the loader in the scan order gathered above, which sets their lookup order
        // among themselves.
        for (Enumeration e = jarFiles.elements(); e.hasMoreElements();) {
          File jar = (File)e.nextElement();
          if (!excludedJarNames.contains(jar.getName())) {
            obsoleteJars.get(jar.getAbsolutePath());
            if (tracing()) traceLine("adding " + jar + " to classpath");
            addURL.invoke(classLoader, new Object[] { jar.toURL() });
          }
        }
        if (!bAccessible)
          addURL.setAccessible(false);
      } catch (Exception e) {
          e.printStackTrace();
      }
    } // initClassLoader()


    /**
     * Constructor
     * @param installPath overrides the AxisInstallPath system property
     */
    public JarLoader(String installPath) {
        // The whole scan runs on construction, and its result is stored in the static classLoader
        // shared by every instance.
        CATInstallPath = installPath;
        initClassLoader();
    }
}
