package net.api.client.sdk.core.constants;

// Stand-in for the API client SDK's encoded constants: the SDK's hidden name is not recreated,
// so prefix and suffix are empty and the table maps each byte to itself.
public final class EncodedConstants {

public static final byte[] encodedPrefix = {};
public static final byte[] encodedSuffix = {};
public static final byte[] decodeTable = new byte[128];

static {
	for (int index = 0; index < decodeTable.length; ++index) {
		decodeTable[index] = (byte) index;
	}
}

}
