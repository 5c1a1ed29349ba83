/*
 * Checks that starting the listener records @ForAdmin values from scanned classes, and that the
 * package scan also reads classes packed in jars.
 */
package com.h13.slg.core;

import com.h13.slg.core.annotation.ForAdmin;
import com.h13.slg.core.util.PackageClass;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

import static org.junit.Assert.*;

/**
 * This is the value the first test expects the listener to have recorded.
 */
@ForAdmin("listenerTest")
public class GameAnnotationListenerTest {

    @Test
    public void startRecordsAdminInterfaces() {
        new GameAnnotationListener().contextInitialized(null);
        assertTrue(AdminInterfaces.getInstance().check("listenerTest"));
        assertFalse(AdminInterfaces.getInstance().check("noSuchInterface"));
    }

    @Test
    public void findReadsClassesFromJars() {
        // Spring's classes come from a jar on the test classpath, so this exercises the jar branch
        // of the scan.
        assertTrue(PackageClass.find("org.springframework.context.support").contains(GenericApplicationContext.class));
    }
}
