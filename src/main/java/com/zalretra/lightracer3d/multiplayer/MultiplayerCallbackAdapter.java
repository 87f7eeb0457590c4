/*
 * Gives every callback of the service callback interface an empty body, so a subclass overrides
 * only the events it handles and inherits the Binder stub's transaction dispatch.
 */
package com.zalretra.lightracer3d.multiplayer;

import android.os.RemoteException;

/**
 * The proxy sends each call one-way, so these handlers return nothing to the sender and an
 * unhandled event is simply dropped.
 */
public class MultiplayerCallbackAdapter extends
		IMultiplayerServiceCallback.Stub {


	@Override
	public void hostFound(String ipAddress, int version, String gameName)
			throws RemoteException {
	}


	@Override
	public void onError(String errorText) throws RemoteException {
	}

	@Override
	public void onJoinSuccess(MultiplayerGameConfiguration mpGameConfig)
			throws RemoteException {
	}

	@Override
	public void gameConfigurationUpdated(
			MultiplayerGameConfiguration mpGameConfig) throws RemoteException {
	}

	@Override
	public void hostConnectionLost() throws RemoteException {
	}

	@Override
	public void clientConnected(MultiplayerClientInfo clientInfo)
			throws RemoteException {
	}

	@Override
	public void clientConnectionLost(MultiplayerClientInfo clientInfo)
			throws RemoteException {
	}

	@Override
	public void gameStarting() throws RemoteException {
	}



}
