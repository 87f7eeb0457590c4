/*
 * Holds one connected client's socket, its output and input streams, the thread that handles its
 * messages and an integer position, behind plain getters and setters. close() shuts the input
 * stream, then the output stream, then the socket, and finally clears the thread and stream
 * references.
 */
package com.zalretra.lightracer3d.multiplayer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ClientDataConnection {
	private Socket socket;
	private OutputStream out;
	private InputStream in;
	private Thread messageHandlerThread;
	private int clientPos;

	public ClientDataConnection(Socket socket, OutputStream objOut,
			InputStream objIn, Thread messageHandlerThread, int clientPos) {
		super();
		this.socket = socket;
		this.out = objOut;
		this.in = objIn;
		this.messageHandlerThread = messageHandlerThread;
		this.clientPos = clientPos;
	}

	public Socket getSocket() {
		return socket;
	}

	public void setSocket(Socket socket) {
		this.socket = socket;
	}

	public OutputStream getObjOut() {
		return out;
	}

	public void setObjOut(OutputStream objOut) {
		this.out = objOut;
	}

	public InputStream getObjIn() {
		return in;
	}

	public void setObjIn(InputStream objIn) {
		this.in = objIn;
	}

	public Thread getMessageHandlerThread() {
		return messageHandlerThread;
	}

	public void setMessageHandlerThread(Thread messageHandlerThread) {
		this.messageHandlerThread = messageHandlerThread;
	}

	public int getClientPos() {
		return clientPos;
	}

	public void setClientPos(int clientPos) {
		this.clientPos = clientPos;
	}

	public void close() throws IOException {
		if( in!= null ) {
			in.close();
		}
		if( out != null ) {
			out.close();
		}
		// Unlike the two streams, the socket is not null-checked, so close() needs a non-null
		// socket; an IOException from a stream close ends the method before this step.
		socket.close();
		// The socket field is kept after close, while the thread and both stream getters return
		// null from here on.
		messageHandlerThread = null;
		out = null;
		in = null;

	}

	
}
