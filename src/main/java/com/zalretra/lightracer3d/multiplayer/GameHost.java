/*
 * Records a discovered game host: protocol version, name, IP address and a last-seen time in
 * milliseconds. equals and hashCode make two hosts with the same non-null IP address equal
 * whatever their other fields hold, so hash-based collections treat them as one entry.
 */
package com.zalretra.lightracer3d.multiplayer;

public class GameHost {
	private int version;
	private String name;
	private String ipAddress;
	private long lastSeenMs;

	public GameHost(int version, String name, String ipAddress, long lastSeenMs) {
		super();
		this.version = version;
		this.name = name;
		this.ipAddress = ipAddress;
		this.lastSeenMs = lastSeenMs;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public long getLastSeenMs() {
		return lastSeenMs;
	}

	public void setLastSeenMs(long lastSeenMs) {
		this.lastSeenMs = lastSeenMs;
	}

	@Override
	public boolean equals(Object o) {
		if( o instanceof GameHost) {
			GameHost gh = (GameHost)o;
			String ghIp = gh.getIpAddress();
			// If either address is null, the check below falls back to Object identity, so two
			// hosts with null addresses are equal only if they are the same object.
			if( ipAddress != null && ghIp != null ) {
				if( ipAddress.equals(ghIp)) {
					return true;
				}
			}
		}
		
		return super.equals(o);
	}

	/**
	 * Matches equals: hosts with the same IP address share a hash code.
	 */
	@Override
	public int hashCode() {
		return ipAddress != null ? ipAddress.hashCode() : super.hashCode();
	}
	
	
	
}
