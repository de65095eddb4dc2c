package net.api.client.sdk.core.cipher;

// Stand-in for the API client SDK's cipher settings.
public final class CipherConfig {

public static String transformation() {
	return "AES/CBC/PKCS5Padding";
}

}
