/*
 * Collects the classes under a package and its subpackages from every classpath root that the
 * context class loader reports for the package path, whether that root is a jar or a directory.
 * find turns the package name into a resource path and lists resource names under each root. It
 * passes each name to add, which keeps only .class resources and loads them without initialising
 * them. An I/O or URI failure aborts the whole scan; a class that fails to load is silently left
 * out.
 */
package com.h13.slg.core.util;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

/**
 * 找出一个包及其子包下的所有类, 包括 class 目录和 jar 包中的
 */
public class PackageClass {

    public static Set<Class<?>> find(String packageName) {
        Set<Class<?>> classes = Sets.newHashSet();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String path = packageName.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection conn = (JarURLConnection) url.openConnection();
                    for (JarEntry entry : Collections.list(conn.getJarFile().entries())) {
                        // A jar lists all of its entries, so the prefix with a trailing slash
                        // keeps only this subtree: for path com/a it matches com/a/B.class but not
                        // com/ab/C.class.
                        if (entry.getName().startsWith(path + "/")) {
                            add(classes, loader, entry.getName());
                        }
                    }
                } else {
                    Path root = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Iterator<Path> it = files.iterator(); it.hasNext(); ) {
                            // relativize yields names relative to the package directory, so the
                            // path is put back in front, and backslashes become slashes for
                            // Windows file systems.
                            add(classes, loader, path + "/" + root.relativize(it.next()).toString().replace('\\', '/'));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("扫描包失败: " + packageName, e);
        }
        return classes;
    }

    /**
     * 加载一个 class 文件对应的类, 不执行静态初始化, 加载不了的跳过
     */
    private static void add(Set<Class<?>> classes, ClassLoader loader, String resource) {
        if (!resource.endsWith(".class")) {
            return;
        }
        String name = resource.substring(0, resource.length() - ".class".length()).replace('/', '.');
        try {
            classes.add(Class.forName(name, false, loader));
        } catch (ClassNotFoundException | LinkageError e) {
            // 跳过
        }
    }
}
