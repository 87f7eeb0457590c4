/*
 * Exercises the Binder plumbing of IMultiplayerServiceCallback from both sides. In one process,
 * asInterface hands back the listener itself, so calls are plain method calls. Through a Binder
 * wrapper, the Proxy writes each call into a Parcel, and the listener's onTransact reads it back
 * and dispatches to the overridden method. The tests also cover the interface-token check and the
 * descriptor reply. Listener records calls in order, so each test compares the whole sequence.
 */
package com.zalretra.lightracer3d.multiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMultiplayerServiceCallbackTest {

	/**
	 * Must equal the token the Stub writes and checks; interfaceTransactionAnswersTheDescriptor
	 * compares the reply against it.
	 */
	private static final String DESCRIPTOR = "com.zalretra.lightracer3d.multiplayer.IMultiplayerServiceCallback";

	/**
	 * Hears the events that carry values and leaves hostConnectionLost and gameStarting to the
	 * adapter.
	 */
	private static class Listener extends MultiplayerCallbackAdapter {
		/**
		 * Names of the calls in arrival order, with any plain values spelled out.
		 */
		final List<String> heard = new ArrayList<String>();
		/**
		 * Parcelable arguments in the same order as their calls, so a test can pick them by index.
		 */
		final List<Object> received = new ArrayList<Object>();

		@Override
		public void hostFound(String ipAddress, int version, String gameName) {
			heard.add("hostFound " + ipAddress + " " + version + " " + gameName);
		}

		@Override
		public void onError(String errorText) {
			heard.add("onError " + errorText);
		}

		@Override
		public void onJoinSuccess(MultiplayerGameConfiguration mpGameConfig) {
			heard.add("onJoinSuccess");
			received.add(mpGameConfig);
		}

		@Override
		public void gameConfigurationUpdated(MultiplayerGameConfiguration mpGameConfig) {
			heard.add("gameConfigurationUpdated");
			received.add(mpGameConfig);
		}

		@Override
		public void clientConnected(MultiplayerClientInfo clientInfo) {
			heard.add("clientConnected");
			received.add(clientInfo);
		}

		@Override
		public void clientConnectionLost(MultiplayerClientInfo clientInfo) {
			heard.add("clientConnectionLost");
			received.add(clientInfo);
		}
	}

	/**
	 * Stands in for the binder driver between two processes: hands each call to the listener's
	 * onTransact, with a reply Parcel where the caller passed none. Having no local interface, it
	 * makes asInterface return the Proxy.
	 */
	private static IMultiplayerServiceCallback inAnotherProcess(final Listener listener) {
		// No interface is attached to this Binder, so the Stub cannot find a local object behind
		// it.
		IBinder remote = new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
					throws RemoteException {
				Parcel driverReply = reply != null ? reply : Parcel.obtain();
				try {
					return listener.onTransact(code, data, driverReply, flags);
				} finally {
					// Only the Parcel obtained here is recycled; a reply passed in belongs to the
					// caller.
					if (reply == null) {
						driverReply.recycle();
					}
				}
			}
		};
		return IMultiplayerServiceCallback.Stub.asInterface(remote);
	}

	@Test
	public void listenerInSameProcessHearsWhatItOverrides() throws Exception {
		Listener listener = new Listener();
		IMultiplayerServiceCallback callback = IMultiplayerServiceCallback.Stub.asInterface(listener.asBinder());
		// Same process: no Proxy and no Parcel, the listener itself is returned.
		assertSame(listener, callback);

		callback.hostConnectionLost();
		callback.gameStarting();
		callback.onError("Cannot connect");
		// hostConnectionLost and gameStarting fall through to the adapter and add nothing, so only
		// onError shows up.
		assertEquals(List.of("onError Cannot connect"), listener.heard);
	}

	@Test
	public void proxyDeliversValuesToListenerInAnotherProcess() throws Exception {
		Listener listener = new Listener();
		IMultiplayerServiceCallback callback = inAnotherProcess(listener);
		assertNotSame(listener, callback);

		callback.hostFound("127.0.0.2", 3, "Game");
		callback.onError("Cannot connect");
		// Carries no values and is not overridden, so it still crosses the Proxy but adds no
		// entry.
		callback.hostConnectionLost();
		assertEquals(List.of("hostFound 127.0.0.2 3 Game", "onError Cannot connect"), listener.heard);
	}

	@Test
	public void proxyDeliversConfigurationAndClientInfoToListenerInAnotherProcess() throws Exception {
		Listener listener = new Listener();
		IMultiplayerServiceCallback callback = inAnotherProcess(listener);
		MultiplayerClientInfo info = new MultiplayerClientInfo();
		info.setClientName("Player");
		info.setIpAddress("127.0.0.2");

		// Each call builds a fresh configuration, so every arrived object was rebuilt from the
		// Parcel, not shared.
		callback.onJoinSuccess(MultiplayerGameConfigurationTest.fullConfiguration());
		callback.gameConfigurationUpdated(MultiplayerGameConfigurationTest.fullConfiguration());
		callback.clientConnected(info);
		callback.clientConnectionLost(info);

		assertEquals(List.of("onJoinSuccess", "gameConfigurationUpdated", "clientConnected",
				"clientConnectionLost"), listener.heard);
		// Entries 0 and 1 are the two configurations, and every field must have survived the
		// Parcel.
		for (int i = 0; i < 2; i++) {
			MultiplayerGameConfigurationTest.assertFullConfiguration(
					(MultiplayerGameConfiguration) listener.received.get(i));
		}
		// Entries 2 and 3 are the client infos from the connect and lost calls.
		for (int i = 2; i < 4; i++) {
			MultiplayerClientInfo arrived = (MultiplayerClientInfo) listener.received.get(i);
			assertEquals("Player", arrived.getClientName());
			assertEquals("127.0.0.2", arrived.getIpAddress());
		}
	}

	@Test
	public void transactionWithAnotherInterfaceTokenIsRefused() throws Exception {
		Listener listener = new Listener();
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.example.OtherInterface");
			data.writeString("Cannot connect");
			// Rewinds so onTransact reads the token from the start.
			data.setDataPosition(0);
			// Calls onTransact directly, so only the Stub's own token check stands between the
			// call and onError.
			listener.onTransact(IMultiplayerServiceCallback.Stub.TRANSACTION_onError, data, reply, 0);
			// Reached only if no SecurityException was thrown.
			fail("a call with another interface token was accepted");
		} catch (SecurityException expected) {
			// The call was refused before dispatch, so the listener heard nothing.
			assertTrue(listener.heard.isEmpty());
		} finally {
			data.recycle();
			reply.recycle();
		}
	}

	@Test
	public void interfaceTransactionAnswersTheDescriptor() throws Exception {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// Binder.transact rewinds the reply after onTransact, so the descriptor can be read
			// straight away.
			new Listener().transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0);
			assertEquals(DESCRIPTOR, reply.readString());
		} finally {
			data.recycle();
			reply.recycle();
		}
	}
}
