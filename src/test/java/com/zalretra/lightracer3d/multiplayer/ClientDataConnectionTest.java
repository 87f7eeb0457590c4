/*
 * Checks that closing a ClientDataConnection built around an accepted loopback socket closes that
 * socket, so the peer sees the end of the stream, and that a second close raises nothing.
 */
package com.zalretra.lightracer3d.multiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class ClientDataConnectionTest {

	@Test
	public void closeEndsTheConnectionAndASecondCloseThrowsNothing() throws Exception {
		// Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
		// client.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				Socket accepted = server.accept()) {
			ClientDataConnection connection = new ClientDataConnection(accepted,
					accepted.getOutputStream(), accepted.getInputStream(), new Thread(), 2);

			connection.close();
			assertTrue(accepted.isClosed());
			// read returns -1 only once the far end has closed, so this shows the host side really
			// went away.
			assertEquals(-1, client.getInputStream().read());

			connection.close();
		}
	}
}
