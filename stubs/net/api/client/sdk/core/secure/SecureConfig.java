package net.api.client.sdk.core.secure;

// Stand-in for the API client SDK's secure settings.
public final class SecureConfig {

public static String transformation() {
	return "DES/CBC/PKCS5Padding";
}

}
