/*
 * Checks the packaged resource archive target/Ularwin.ap_ by running aapt dump on it and searching
 * its text output for values from BuildConfig and R. One test checks the badging line, and the
 * other checks the resource table.
 */
package com.brilatia.Ularwin;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import org.junit.Test;

public class PackageTest {
    private static String aaptDump(String what) throws IOException {
        Process aapt = new ProcessBuilder("aapt", "dump", what, "target/Ularwin.ap_").start();
        // The output is decoded with the platform default charset.
        return new String(aapt.getInputStream().readAllBytes());
    }

    @Test
    public void packageCarriesBuildConfigIdentity() throws IOException {
        assertTrue(aaptDump("badging").startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }

    @Test
    public void idsInRNameTheirResources() throws IOException {
        String resources = aaptDump("resources");
        // %08x pads the id to eight hex digits. The trailing colon stops a longer name starting
        // with app_name from matching.
        assertTrue(resources.contains(String.format("resource 0x%08x %s:string/app_name:", R.string.app_name, BuildConfig.APPLICATION_ID)));
        assertTrue(resources.contains(String.format("resource 0x%08x %s:style/Theme.App.SplashScreen:", R.style.Theme_App_SplashScreen, BuildConfig.APPLICATION_ID)));
    }
}
