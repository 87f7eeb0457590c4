/*
 * Describes a multiplayer game setup: host name, level, speed, rounds and overall state, plus a
 * state, name and IP address for player slots two and three. It travels between the service and
 * its callbacks as a Parcel and is also marked Serializable. The int constants name the values
 * those int fields are meant to hold, but no setter checks a range. writeToParcel and
 * readFromParcel share one fixed field order.
 */
package com.zalretra.lightracer3d.multiplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MultiplayerGameConfiguration implements Parcelable, Serializable {
	/**
	 * Fixing the UID means Java serialization compares against this value instead of one computed
	 * from the class shape.
	 */
	private static final long serialVersionUID = 7178200011078235707L;
	
	/**
	 * Values for the overall game state field.
	 */
	public static final int STATE_WAITING = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_COMPLETE = 2;
	
	public static final int LEVEL_PLAIN = 0;
	public static final int LEVEL_PORTALS = 1;
	public static final int LEVEL_POWERLINE_1 = 2;
	public static final int LEVEL_POWERLINE_2 = 3;
	public static final int LEVEL_POWERBOX = 4;
	public static final int LEVEL_POWERCROSS = 5;
	public static final int LEVEL_LASERSWEEP = 6;
	
	
	/**
	 * Speeds are zero-based indices: SPEED_1 is 0 and SPEED_10 is 9, so speed setting n is stored
	 * as n-1.
	 */
	public static final int SPEED_1 = 0;
	public static final int SPEED_2 = 1;
	public static final int SPEED_3 = 2;
	public static final int SPEED_4 = 3;
	public static final int SPEED_5 = 4;
	public static final int SPEED_6 = 5;
	public static final int SPEED_7 = 6;
	public static final int SPEED_8 = 7;
	public static final int SPEED_9 = 8;
	public static final int SPEED_10 = 9;
	
	/**
	 * Rounds are indices, not counts: ROUNDS_5 stores 1, so a stored rounds value of 1 means five
	 * rounds.
	 */
	public static final int ROUNDS_3 = 0;
	public static final int ROUNDS_5 = 1;
	public static final int ROUNDS_7 = 2;


	/**
	 * Values for p2State and p3State: an open or closed slot, a CPU player at one of three
	 * difficulties, or a connected client.
	 */
	public static final int PLAYER_STATE_OPEN = 0;
	public static final int PLAYER_STATE_CLOSED = 1;
	public static final int PLAYER_STATE_CPU_EASY = 2;
	public static final int PLAYER_STATE_CPU_MEDIUM = 3;
	public static final int PLAYER_STATE_CPU_HARD = 4;
	public static final int PLAYER_STATE_CLIENT = 5;

	private String hostName;
	private int level;
	private int speed;
	private int rounds;
	
	/**
	 * There are slot fields only for players two and three; nothing else here besides hostName
	 * describes a first player.
	 */
	private int p2State;
	private String p2Name;
	private String p2ip;
	
	private int p3State;
	private String p3Name;
	private String p3ip;
	
	
	private int state;
	

	

	/**
	 * Int fields start at 0, so a new instance reads as LEVEL_PLAIN, SPEED_1, ROUNDS_3,
	 * STATE_WAITING, with both slots PLAYER_STATE_OPEN.
	 */
	public MultiplayerGameConfiguration() {
		super();
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getRounds() {
		return rounds;
	}

	public void setRounds(int rounds) {
		this.rounds = rounds;
	}

	public int getP2State() {
		return p2State;
	}

	public void setP2State(int state) {
		this.p2State = state;
	}


	public String getP2Name() {
		return p2Name;
	}

	public void setP2Name(String name) {
		this.p2Name = name;
	}

	public int getP3State() {
		return p3State;
	}

	public void setP3State(int state) {
		this.p3State = state;
	}
	
	public String getP3Name() {
		return p3Name;
	}

	public void setP3Name(String name) {
		this.p3Name = name;
	}

	public String getP2ip() {
		return p2ip;
	}

	public void setP2ip(String p2ip) {
		this.p2ip = p2ip;
	}

	public String getP3ip() {
		return p3ip;
	}

	public void setP3ip(String p3ip) {
		this.p3ip = p3ip;
	}
	

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
	



    /**
     * The callback stub rebuilds the onJoinSuccess and gameConfigurationUpdated arguments through
     * CREATOR, which lands here.
     */
    private MultiplayerGameConfiguration(Parcel in) {
        readFromParcel(in);
    }
    
  


    public static final Parcelable.Creator<MultiplayerGameConfiguration> CREATOR
            = new Parcelable.Creator<MultiplayerGameConfiguration>() {
        public MultiplayerGameConfiguration createFromParcel(Parcel in) {
            return new MultiplayerGameConfiguration(in);
        }

        public MultiplayerGameConfiguration[] newArray(int size) {
            return new MultiplayerGameConfiguration[size];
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
	 * Writes eleven values: hostName, level, speed and rounds, then state, name and ip for each of
	 * the two slots, then the overall state.
	 */
	public void writeToParcel(Parcel out) {
    	out.writeString(this.hostName);
    	out.writeInt(level);
    	out.writeInt(speed);
    	out.writeInt(rounds);

    	out.writeInt(p2State);
    	out.writeString(p2Name);
    	out.writeString(p2ip);

    	out.writeInt(p3State);
    	out.writeString(p3Name);
    	out.writeString(p3ip);
    	out.writeInt(this.state);
	}

	/**
	 * This must mirror writeToParcel value for value; a field added in only one of them, or at a
	 * different position, shifts every later read onto the wrong value.
	 */
	public void readFromParcel(Parcel in) {
		hostName = in.readString();
		level = in.readInt();
		speed = in.readInt();
		rounds = in.readInt();
		
		p2State = in.readInt();
		p2Name = in.readString();
		p2ip = in.readString();

		p3State = in.readInt();
		p3Name = in.readString();
		p3ip = in.readString();
		state = in.readInt();
	}

}
