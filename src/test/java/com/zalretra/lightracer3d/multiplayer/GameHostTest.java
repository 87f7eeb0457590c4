/*
 * Pins down GameHost equality: two hosts are equal when their IP addresses match, whatever their
 * version, name or last-seen time. A host with a null IP equals only itself. Lists and hash sets
 * rely on this to keep one entry per address.
 */
package com.zalretra.lightracer3d.multiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class GameHostTest {

	@Test
	public void listFindsHostsByIp() {
		List<GameHost> hosts = new ArrayList<GameHost>();
		hosts.add(new GameHost(1, "First", "127.0.0.2", 100));
		hosts.add(new GameHost(1, "Second", "127.0.0.3", 100));

		// Index 1 matches the second host by its IP alone, though the version, name and time all
		// differ.
		assertEquals(1, hosts.indexOf(new GameHost(2, "Renamed", "127.0.0.3", 200)));
		assertTrue(hosts.contains(new GameHost(1, "First", "127.0.0.2", 300)));
		assertFalse(hosts.contains(new GameHost(1, "First", "127.0.0.4", 100)));
	}

	@Test
	public void hashSetKeepsOneHostPerIp() {
		Set<GameHost> hosts = new HashSet<GameHost>();
		hosts.add(new GameHost(1, "Host", "127.0.0.2", 100));

		// add returns false because an equal host is already present, which needs hosts with the
		// same IP to hash alike.
		assertFalse(hosts.add(new GameHost(1, "Host", "127.0.0.2", 200)));
		assertTrue(hosts.contains(new GameHost(2, "Renamed", "127.0.0.2", 300)));
		assertEquals(1, hosts.size());
	}

	@Test
	public void hostWithoutIpEqualsOnlyItself() {
		GameHost noIp = new GameHost(1, "Host", null, 100);
		assertTrue(noIp.equals(noIp));
		// Even with every field identical, two hosts without an IP stay unequal.
		assertFalse(noIp.equals(new GameHost(1, "Host", null, 100)));
		assertFalse(noIp.equals(new GameHost(1, "Host", "127.0.0.2", 100)));
		assertFalse(new GameHost(1, "Host", "127.0.0.2", 100).equals(noIp));
	}
}
