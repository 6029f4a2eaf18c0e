package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

/**
 * Adapter reading configuration stored for the Mintegral SDK.
 */
public final class AdEventBridge extends AdapterBase {
    private static int callCounter = 1;
    private static int flipCounter;
    private static char[] decodeTable;
    private static long cipherKey;

	// Loads the table and key used to decode the obfuscated strings of this class.
	static {
		try {
			char[] table = new char[2817];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2817);
			decodeTable = table;
			cipherKey = 7598453345747930187L;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param name  the name of the adapter
	 * @param agent the agent of the adapter.
	 */
	public AdEventBridge(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Gets the second part of the raw config.
	 *
	 * @return the adapter config, or null if there is no raw config.
	 */
	@Override
	public final String getConfigValue() {
		int step = flipCounter + 39;
		callCounter = step % 128;
		int parity = step % 2;
		String raw = getRawConfig();
		if ((raw != null ? 1 : 0) != 0) {
			int nextStep = callCounter + 25;
			flipCounter = nextStep % 128;
			String config = (nextStep % 2 != 0 ? 0 : 1) != 1 ? raw.split(decodeString(0, 1, '\0').intern())[1]
					: raw.split(decodeString(0, 1, '\0').intern())[1];
			int lastStep = flipCounter + 51;
			callCounter = lastStep % 128;
			int lastParity = lastStep % 2;
			return config;
		}
		return null;
	}

	/**
	 * Gets raw adapter config.
	 *
	 * @return the raw adapter config.
	 */
	@Override
	public final String getRawConfig() {
		int step = callCounter + 71;
		flipCounter = step % 128;
		int parity = step % 2;
		String str = getAgent().getFirstString(MTGConfiguration.class,
				decodeString(1, 18, '\ub813').intern());
		int nextStep = flipCounter + 11;
		callCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return str;
	}

}
