/*
 * Sends a MultiplayerClientInfo through a Parcel and back to show that the client name and the IP
 * address each survive while the other is null.
 */
package com.zalretra.lightracer3d.multiplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiplayerClientInfoTest {

	private static MultiplayerClientInfo throughParcel(MultiplayerClientInfo info) {
		Parcel parcel = Parcel.obtain();
		try {
			info.writeToParcel(parcel, 0);
			// Without rewinding, the creator would start reading at the end of the written data.
			parcel.setDataPosition(0);
			return MultiplayerClientInfo.CREATOR.createFromParcel(parcel);
		} finally {
			// The copy is fully built before the Parcel goes back to the pool.
			parcel.recycle();
		}
	}

	@Test
	public void parcelCarriesNameAndIpEitherOfWhichMayBeNull() {
		MultiplayerClientInfo info = new MultiplayerClientInfo();
		info.setClientName("Player");
		MultiplayerClientInfo copy = throughParcel(info);
		assertEquals("Player", copy.getClientName());
		assertNull(copy.getIpAddress());

		// The same object is reused with the null swapped to the other field.
		info.setClientName(null);
		info.setIpAddress("127.0.0.2");
		copy = throughParcel(info);
		assertNull(copy.getClientName());
		assertEquals("127.0.0.2", copy.getIpAddress());
	}
}
