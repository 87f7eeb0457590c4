/*
 * The lobby listener is reached through the same-process stub. Each report from an already listed
 * IP refreshes that entry's last-seen time instead of adding a duplicate, so three reports leave
 * two hosts. The host then writes its configuration with Java serialization over a loopback
 * socket. The client reads it back, and closing the ClientDataConnection closes the host's end.
 */
package com.zalretra.lightracer3d.multiplayer;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the part of the game's service and lobby screen: the lobby's listener collects the hosts
 * the service reports, and a host sends its configuration to one client over a socket. Run it with
 * mvn -q test -Dtest=MultiplayerExample.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerExample {

	/**
	 * The lobby screen's listener: keeps one entry per host IP.
	 */
	static class LobbyListener extends MultiplayerCallbackAdapter {
		final List<GameHost> hosts = new ArrayList<GameHost>();

		@Override
		public void hostFound(String ipAddress, int version, String gameName) {
			// Last seen is stamped from the wall clock at the moment of the report.
			GameHost host = new GameHost(version, gameName, ipAddress, System.currentTimeMillis());
			// indexOf goes by GameHost equality, which compares IPs only, so a repeat from the
			// same address is found even under another name.
			int index = hosts.indexOf(host);
			if (index < 0) {
				hosts.add(host);
				System.out.println("Host found: " + gameName + " at " + ipAddress);
			} else {
				// Only the time is updated, so the listed entry keeps the name and version it was
				// first seen with.
				hosts.get(index).setLastSeenMs(host.getLastSeenMs());
				System.out.println("Host seen again: " + gameName + " at " + ipAddress);
			}
		}

		@Override
		public void gameConfigurationUpdated(MultiplayerGameConfiguration mpGameConfig) {
			System.out.println("Configuration updated: host " + mpGameConfig.getHostName()
					+ ", level " + mpGameConfig.getLevel() + ", player 2 " + mpGameConfig.getP2Name());
		}
	}

	@Test
	public void run() throws Exception {
		LobbyListener listener = new LobbyListener();
		// Calls through this reference go straight to the listener, since asInterface returns the
		// local object.
		IMultiplayerServiceCallback callback = IMultiplayerServiceCallback.Stub.asInterface(listener.asBinder());
		callback.hostFound("127.0.0.2", 1, "First game");
		callback.hostFound("127.0.0.3", 1, "Second game");
		// Repeats the first IP, so the lobby ends with 2 hosts.
		callback.hostFound("127.0.0.2", 1, "First game");
		System.out.println("Hosts in the lobby: " + listener.hosts.size());

		MultiplayerGameConfiguration config = new MultiplayerGameConfiguration();
		config.setHostName("First game");
		config.setLevel(MultiplayerGameConfiguration.LEVEL_PORTALS);
		config.setSpeed(MultiplayerGameConfiguration.SPEED_5);
		config.setRounds(MultiplayerGameConfiguration.ROUNDS_5);
		config.setP2State(MultiplayerGameConfiguration.PLAYER_STATE_CLIENT);
		config.setP2Name("Guest");
		config.setP2ip("127.0.0.1");
		config.setP3State(MultiplayerGameConfiguration.PLAYER_STATE_CPU_EASY);
		callback.gameConfigurationUpdated(config);

		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
			// accepted is not in the try-with-resources; connection.close closes it.
			Socket accepted = server.accept();
			// Created before the client's ObjectInputStream, whose constructor waits for the
			// stream header this one writes.
			ObjectOutputStream objOut = new ObjectOutputStream(accepted.getOutputStream());
			ClientDataConnection connection = new ClientDataConnection(accepted, objOut,
					accepted.getInputStream(), null, 2);
			objOut.writeObject(config);
			// The flush pushes the header and the object onto the socket before the client starts
			// reading, so readObject does not wait.
			objOut.flush();

			ObjectInputStream objIn = new ObjectInputStream(client.getInputStream());
			MultiplayerGameConfiguration received = (MultiplayerGameConfiguration) objIn.readObject();
			System.out.println("Client received: host " + received.getHostName() + ", level "
					+ received.getLevel() + ", speed " + received.getSpeed() + ", rounds "
					+ received.getRounds() + ", player 2 " + received.getP2Name());

			connection.close();
			// Prints true once close has run.
			System.out.println("Host closed the connection: " + accepted.isClosed());
		}
	}
}
