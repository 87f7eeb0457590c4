/*
 * Checks that a configuration with all 11 values set survives both ways it travels, through a
 * Parcel and through Java serialization. fullConfiguration builds it, and assertFullConfiguration
 * checks every value. Both helpers are package-visible, and the callback test reuses them on
 * configurations delivered across the Binder.
 */
package com.zalretra.lightracer3d.multiplayer;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerGameConfigurationTest {

	/**
	 * A configuration with each of its 11 values set to a different, non-default value.
	 */
	static MultiplayerGameConfiguration fullConfiguration() {
		MultiplayerGameConfiguration config = new MultiplayerGameConfiguration();
		config.setHostName("Host");
		config.setLevel(MultiplayerGameConfiguration.LEVEL_LASERSWEEP);
		config.setSpeed(MultiplayerGameConfiguration.SPEED_8);
		config.setRounds(MultiplayerGameConfiguration.ROUNDS_7);
		config.setP2State(MultiplayerGameConfiguration.PLAYER_STATE_CLIENT);
		config.setP2Name("Second");
		config.setP2ip("127.0.0.2");
		config.setP3State(MultiplayerGameConfiguration.PLAYER_STATE_CPU_HARD);
		config.setP3Name("Third");
		config.setP3ip("127.0.0.3");
		config.setState(MultiplayerGameConfiguration.STATE_RUNNING);
		return config;
	}

	/**
	 * Mirrors fullConfiguration value by value, so adding a field means updating both helpers.
	 */
	static void assertFullConfiguration(MultiplayerGameConfiguration config) {
		assertEquals("Host", config.getHostName());
		assertEquals(MultiplayerGameConfiguration.LEVEL_LASERSWEEP, config.getLevel());
		assertEquals(MultiplayerGameConfiguration.SPEED_8, config.getSpeed());
		assertEquals(MultiplayerGameConfiguration.ROUNDS_7, config.getRounds());
		assertEquals(MultiplayerGameConfiguration.PLAYER_STATE_CLIENT, config.getP2State());
		assertEquals("Second", config.getP2Name());
		assertEquals("127.0.0.2", config.getP2ip());
		assertEquals(MultiplayerGameConfiguration.PLAYER_STATE_CPU_HARD, config.getP3State());
		assertEquals("Third", config.getP3Name());
		assertEquals("127.0.0.3", config.getP3ip());
		assertEquals(MultiplayerGameConfiguration.STATE_RUNNING, config.getState());
	}

	@Test
	public void parcelCarriesAllElevenValues() {
		Parcel parcel = Parcel.obtain();
		try {
			fullConfiguration().writeToParcel(parcel, 0);
			// Rewinds so the creator reads from the first value written.
			parcel.setDataPosition(0);
			assertFullConfiguration(MultiplayerGameConfiguration.CREATOR.createFromParcel(parcel));
		} finally {
			parcel.recycle();
		}
	}

	@Test
	public void serializedObjectCarriesAllValues() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream flushes everything into the byte array before it is read back.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(fullConfiguration());
		}
		// Reads from a copy of exactly the bytes written, then casts the single object back.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertFullConfiguration((MultiplayerGameConfiguration) in.readObject());
		}
	}
}
