package com.zalretra.lightracer3d.multiplayer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback interface for MultiplayerService
 */
public interface IMultiplayerServiceCallback extends IInterface {

	/**
	 * Indicates another host was discovered.
	 * @param ipAddress IP address of host
	 * @param version protocol version
	 * @param gameName name of game
	 * @throws RemoteException
	 */
	void hostFound(String ipAddress, int version, String gameName) throws RemoteException;


	/**
	 * This method is invoked when the joining player needs to know the state
	 * of the game - generally when we join a host
	 * @param mpGameConfig game configuration object with dummy values for that player
	 * @throws RemoteException
	 */
	void onJoinSuccess(MultiplayerGameConfiguration mpGameConfig)throws RemoteException;

	/**
	 * Handles any errors - eg. can't connect to host
	 * @param errorText error text to show
	 * @throws RemoteException
	 */
	void onError(String errorText)throws RemoteException;

	/**
	 * Indicates the connection to the host was lost
	 * @throws RemoteException
	 */
	void hostConnectionLost()throws RemoteException;

	/**
	 * Called when game configuration updated (a new player joins/leaves for instance)
	 * @param mpGameConfig updated game configuration
	 * @throws RemoteException
	 */
	void gameConfigurationUpdated(MultiplayerGameConfiguration mpGameConfig)throws RemoteException;


	/**
	 * A new client connected to a host
	 * @param clientInfo client info
	 * @throws RemoteException
	 */
	void clientConnected(MultiplayerClientInfo clientInfo)throws RemoteException;


	/**
	 * Client connection to host lost
	 * @param clientInfo client info
	 * @throws RemoteException
	 */
	void clientConnectionLost(MultiplayerClientInfo clientInfo)throws RemoteException;



	/**
	 * Game is starting
	 * @throws RemoteException
	 */
	void gameStarting()throws RemoteException;



	/**
	 * Local implementation of {@link IMultiplayerServiceCallback}. Remote binders
	 * are wrapped in a proxy by means of {@link Stub#asInterface}.
	 */
	static abstract class Stub extends Binder implements IMultiplayerServiceCallback
	{
		/**
		 * Interface token written by the proxy and checked by the stub on every call. Both sides
		 * must use the same string, or enforceInterface rejects the call.
		 */
		private static final java.lang.String DESCRIPTOR = "com.zalretra.lightracer3d.multiplayer.IMultiplayerServiceCallback";
		/** Construct the stub at attach it to the interface. */
		public Stub()
		{
			// Registering the descriptor lets queryLocalInterface return this object to callers in
			// the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an IMultiplayerServiceCallback interface,
		 * generating a proxy if needed.
		 */
		public static IMultiplayerServiceCallback asInterface(android.os.IBinder obj)
		{
			if ((obj==null)) {
				return null;
			}
			// In the same process this returns the stub itself, so calls reach it directly without
			// parceling.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof IMultiplayerServiceCallback))) {
				return ((IMultiplayerServiceCallback)iin);
			}
			// Otherwise the binder belongs to another process, and calls go through a Proxy.
			return new Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
		throws android.os.RemoteException
		{
			// Each case must read arguments in exactly the order the matching Proxy method writes
			// them.
			switch (code)
			{
			// Answers the framework's query for this interface's descriptor.
			case INTERFACE_TRANSACTION:
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onError:
			{
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				this.onError(_arg0);
				return true;
			}
			// The handler receives the configuration that Proxy.onJoinSuccess wrote after the token.
			case TRANSACTION_onJoinSuccess:
			{
				data.enforceInterface(DESCRIPTOR);
				MultiplayerGameConfiguration mpGameConfig = MultiplayerGameConfiguration.CREATOR.createFromParcel(data);
				this.onJoinSuccess(mpGameConfig);
				return true;
			}
			case TRANSACTION_gameConfigurationUpdated:
			{
				data.enforceInterface(DESCRIPTOR);
				MultiplayerGameConfiguration mpGameConfig = MultiplayerGameConfiguration.CREATOR.createFromParcel(data);
				this.gameConfigurationUpdated(mpGameConfig);
				return true;
			}
			// Reads ipAddress, version, gameName, the same order Proxy.hostFound writes them.
			case TRANSACTION_hostFound:
			{
				data.enforceInterface(DESCRIPTOR);
				java.lang.String _arg0;
				_arg0 = data.readString();
				int _arg1;
				_arg1 = data.readInt();
				java.lang.String _arg2;
				_arg2 = data.readString();
				this.hostFound(_arg0, _arg1, _arg2);
				return true;
			}
			case TRANSACTION_hostConnectionLost:
			{
				data.enforceInterface(DESCRIPTOR);
				this.hostConnectionLost();
				return true;
			}
			case TRANSACTION_clientConnected:
			{
				data.enforceInterface(DESCRIPTOR);
				MultiplayerClientInfo clientInfo = MultiplayerClientInfo.CREATOR.createFromParcel(data);
				this.clientConnected(clientInfo);
				return true;
			}
			case TRANSACTION_clientConnectionLost:
			{
				data.enforceInterface(DESCRIPTOR);
				MultiplayerClientInfo clientInfo = MultiplayerClientInfo.CREATOR.createFromParcel(data);
				this.clientConnectionLost(clientInfo);
				return true;
			}
			case TRANSACTION_gameStarting:
			{
				data.enforceInterface(DESCRIPTOR);
				this.gameStarting();
				return true;
			}

			}
			// Unknown codes fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and are shared by stub and proxy.
		 * Renumbering one changes which method a sender in another build reaches.
		 */
		static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_onJoinSuccess = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_gameConfigurationUpdated = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_hostFound = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_hostConnectionLost = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_clientConnected = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_clientConnectionLost = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_gameStarting = (IBinder.FIRST_CALL_TRANSACTION + 7);
		/**
		 * Caller-side wrapper that packs each call into a Parcel and sends it through the remote
		 * binder.
		 */
		private static class Proxy implements IMultiplayerServiceCallback
		{
			private IBinder mRemote;
			Proxy(IBinder remote)
			{
				mRemote = remote;
			}
			@Override
			public android.os.IBinder asBinder()
			{
				return mRemote;
			}
			public java.lang.String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}
			@Override
			public void onError(java.lang.String errorText) throws RemoteException
			{
				// Every call uses FLAG_ONEWAY. transact returns without waiting, no reply parcel
				// is passed, and exceptions thrown by the callee do not reach the caller.
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(errorText);
					mRemote.transact(Stub.TRANSACTION_onError, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					// Recycled in finally, so the pooled Parcel is returned even if transact
					// throws.
					_data.recycle();
				}
			}
			@Override
			public void onJoinSuccess(MultiplayerGameConfiguration mpGameConfig) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mpGameConfig.writeToParcel(_data, 0);
					mRemote.transact(Stub.TRANSACTION_onJoinSuccess, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}

			}
			@Override
			public void gameConfigurationUpdated(MultiplayerGameConfiguration mpGameConfig) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mpGameConfig.writeToParcel(_data, 0);
					mRemote.transact(Stub.TRANSACTION_gameConfigurationUpdated, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}

			}
			@Override
			public void hostFound(java.lang.String ipAddress, int version, java.lang.String gameName) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(ipAddress);
					_data.writeInt(version);
					_data.writeString(gameName);
					mRemote.transact(Stub.TRANSACTION_hostFound, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}
			}

			@Override
			public void hostConnectionLost() throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_hostConnectionLost, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}

			}

			@Override
			public void clientConnected(MultiplayerClientInfo clientInfo)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					clientInfo.writeToParcel(_data, 0);
					mRemote.transact(Stub.TRANSACTION_clientConnected, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}


			}

			@Override
			public void clientConnectionLost(MultiplayerClientInfo clientInfo)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					clientInfo.writeToParcel(_data, 0);
					mRemote.transact(Stub.TRANSACTION_clientConnectionLost, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}


			}

			@Override
			public void gameStarting() throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_gameStarting, _data, null, IBinder.FLAG_ONEWAY);
				}
				finally {
					_data.recycle();
				}
			}


		}
	}
}
