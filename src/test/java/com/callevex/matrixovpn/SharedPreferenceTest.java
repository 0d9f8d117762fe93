/*
 * Covers SharedPreference's storage: the cached server list, which server getServer and
 * getServerNew return, saving and deleting a chosen server, and the first-start flag. setUp clears
 * the static jsonServerList so that one test's cached list cannot satisfy another. New
 * SharedPreference instances are used where a test must read what was persisted rather than what
 * one object holds.
 */
package com.callevex.matrixovpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.callevex.matrixovpn.model.Server;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {
    private SharedPreference preference;

    @Before
    public void setUp() {
        SharedPreference.jsonServerList = null;
        preference = new SharedPreference(RuntimeEnvironment.getApplication());
    }

    private void cacheServerList() throws Exception {
        // Reads servers.json relative to the working directory, saves it, then loads it back; the
        // load is what lets getServer fall back on the first entry.
        preference.saveJsonServerListToSp(Files.readString(Path.of("stubs/server-list/servers.json")));
        preference.getJsonServerListFromSp();
    }

    @Test
    public void theCachedListGivesItsFirstServerAndASavedOneWinsInGetServer() throws Exception {
        cacheServerList();
        Server first = preference.getServer();
        assertEquals("Germany", first.getCountry());
        // The expected flag is the flag_de drawable's URI, so the list's flag names are resolved
        // to app resources.
        assertEquals(Utils.getImgURL(R.drawable.flag_de), first.getFlagUrl());
        assertEquals("de.ovpn", first.getOvpn());

        preference.saveServer(new Server("Chile", "flag", "cl.ovpn", "config", "user", "secret"));
        // A saved server wins in getServer, while getServerNew keeps giving the list's first
        // entry.
        assertEquals("Chile", preference.getServer().getCountry());
        assertEquals("Germany", preference.getServerNew().getCountry());
    }

    @Test
    public void withoutAListTheServerDefaultsToTheGlobe() {
        // With no list cached, the result has an empty country and the ic_public_black_24dp
        // drawable's URI.
        Server server = preference.getServerNew();

        assertEquals("", server.getCountry());
        assertEquals(Utils.getImgURL(R.drawable.ic_public_black_24dp), server.getFlagUrl());
    }

    @Test
    public void aSavedServerIsRememberedUntilDeleted() throws Exception {
        preference.saveServer(new Server("Chile", "flag", "cl.ovpn", "config", "user", "secret"));
        // A fresh instance shows the server was persisted, including its config and password.
        Server saved = new SharedPreference(RuntimeEnvironment.getApplication()).getServer();
        assertEquals("Chile", saved.getCountry());
        assertEquals("config", saved.getOvpnConfig());
        assertEquals("secret", saved.getOvpnUserPassword());

        preference.deleteServerFromSp();
        // With the server deleted and no list cached, the country is empty; once the list is
        // cached, the first entry comes back.
        assertEquals("", preference.getServer().getCountry());
        cacheServerList();
        assertEquals("Germany", preference.getServer().getCountry());
    }

    @Test
    public void firstStartHoldsUntilSet() {
        // True until setAppFirstStart is called; the fresh instance shows that the false value is
        // persisted.
        assertTrue(preference.getAppFirstStart());

        preference.setAppFirstStart();
        assertFalse(new SharedPreference(RuntimeEnvironment.getApplication()).getAppFirstStart());
    }
}
