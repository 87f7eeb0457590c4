/*
 * Carries a client's name and IP address across Binder calls as a Parcelable. writeToParcel writes
 * the name, then the address. readFromParcel, reached through CREATOR and the private constructor,
 * reads them back in that same order, so the two methods must stay in step.
 */
package com.zalretra.lightracer3d.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiplayerClientInfo implements Parcelable {
	private String clientName;
	private String ipAddress;

	public MultiplayerClientInfo() {
		super();
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

    /**
     * The callback stub rebuilds the clientConnected and clientConnectionLost arguments through
     * CREATOR.createFromParcel, which lands here.
     */
    private MultiplayerClientInfo(Parcel in) {
        readFromParcel(in);
    }
    
    public static final Parcelable.Creator<MultiplayerClientInfo> CREATOR
            = new Parcelable.Creator<MultiplayerClientInfo>() {
        public MultiplayerClientInfo createFromParcel(Parcel in) {
            return new MultiplayerClientInfo(in);
        }

        public MultiplayerClientInfo[] newArray(int size) {
            return new MultiplayerClientInfo[size];
        }
    };
    

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		writeToParcel(out);
	}

	/**
	 * The Parcelable overload ignores its flags and delegates here, so both write the same two
	 * strings.
	 */
	public void writeToParcel(Parcel out) {
		out.writeString(clientName);
    	out.writeString(ipAddress);
	}

	public void readFromParcel(Parcel in) {
		clientName = in.readString();
		ipAddress = in.readString();
	}

}
