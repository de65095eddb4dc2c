/*
 * Static helpers shared across the app: string and collection routines that follow Kotlin
 * standard-library extensions (the receiver comes first, and optional-argument defaults are chosen
 * by bits in an int mask), symmetric encryption and decryption with Base64 text, an MD5 hex
 * digest, byte padding and joining, and OpenGL ES shader and texture loading. The cipher path runs
 * from cipherTransform to getCipherKey, which may use concat and translateBytes to rebuild an
 * algorithm name, and then to padBytes when encrypting with a block size. The class keeps no
 * fields, so calls share no state. The GL helpers need a current GL context on the calling thread.
 */
package app.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.core.base.config.store.AppPreferences;

import app.support.text.builder.StringBuilders;

import net.api.client.sdk.core.cipher.CipherConfig;

import net.api.client.sdk.core.constants.EncodedConstants;

import net.api.client.sdk.core.request.RequestInfo;

import net.api.client.sdk.core.secure.SecureConfig;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import org.wysaid.nativePort.CGEFFmpegNativeLibrary;

/**
 * Final, with static members only, so it is used without an instance.
 */
public final class AppUtilsKt {

// Replaces every occurrence of oldValue with newValue; bit 4 of $mask$ resets ignoreCase to false.
public static String replace(String $receiver, String oldValue, String newValue,
	boolean ignoreCase, int $mask$) {
	if (($mask$ & 4) != 0) {
		ignoreCase = false;
	}
	Intrinsics.checkParameterIsNotNull($receiver, "$this$replace");
	Intrinsics.checkParameterIsNotNull(oldValue, "oldValue");
	Intrinsics.checkParameterIsNotNull(newValue, "newValue");

	// With no match at all, the receiver object itself is returned, not a copy.
	int startIndex = StringsKt.indexOf($receiver, oldValue, 0, ignoreCase);
	if (startIndex < 0) {
		return $receiver;
	}
	final int oldValueLength = oldValue.length();
	// An empty oldValue would never advance, so the step is at least 1; newValue then goes between
	// every character and at both ends, e.g. replacing "" in "ab" with "-" traces to "-a-b-".
	final int searchStep = oldValueLength >= 1 ? oldValueLength : 1;
	// The hint covers one replacement and the builder grows as needed. A match means oldValue fits
	// in the receiver, so a negative sum can only come from int overflow, which is reported as
	// OutOfMemoryError.
	final int newLengthHint = $receiver.length() - oldValueLength + newValue.length();
	if (newLengthHint < 0) throw new OutOfMemoryError();
	StringBuilder stringBuilder = new StringBuilder(newLengthHint);
	int i = 0;
	do {
		stringBuilder.append($receiver, i, startIndex).append(newValue);
		// i marks where the unreplaced text resumes, just past the current match.
		i = startIndex + oldValueLength;
		// Only an empty oldValue can match at the very end; stopping here keeps the search from
		// running past the string.
		if (startIndex >= $receiver.length()) {
			break;
		}
		// Each search starts past the previous match, so any later match is above 0 and the loop
		// goes on; -1 ends it.
		startIndex = StringsKt.indexOf($receiver, oldValue, startIndex + searchStep, ignoreCase);
	} while (startIndex > 0);

	// Copies the text after the last match.
	stringBuilder.append($receiver, i, $receiver.length());
	return stringBuilder.toString();
}

// Bit 2 of $mask$ resets ignoreCase to false.
public static boolean startsWith(String $receiver, String prefix, boolean ignoreCase,
	int $mask$) {
	if (($mask$ & 2) != 0) {
		ignoreCase = false;
	}
	Intrinsics.checkParameterIsNotNull($receiver, "$this$startsWith");
	Intrinsics.checkParameterIsNotNull(prefix, "prefix");

	// When case is ignored, the first prefix.length() characters are compared, and the result is
	// false if the receiver is shorter.
	if (!ignoreCase) {
		return $receiver.startsWith(prefix);
	} else {
		return regionMatches($receiver, 0, prefix, 0, prefix.length(), ignoreCase);
	}
}

public static final <T> List<T> toList(T[] $receiver) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$toList");

	// The array size picks the result: Kotlin's shared empty list for 0, an immutable singleton
	// for 1, and a new mutable ArrayList filled from the array for more.
	switch ($receiver.length) {
	case 0: 
		return CollectionsKt.emptyList();
	case 1: 
		return singletonList($receiver[0]);
	default: 
		Intrinsics.checkParameterIsNotNull($receiver, "$this$toMutableList");
		return new ArrayList<>(CollectionsKt.asCollection($receiver, false));
	}
}

// Range from $receiver up to, but not including, to.
public static final IntRange until(int $receiver, int to) {
	// Only Integer.MIN_VALUE lands here, where to - 1 would overflow. E.g. until(2, 5) gives 2..4,
	// and until(5, 5) gives 5..4, which is empty.
	if (to <= Integer.MIN_VALUE) {
		return IntRange.Companion.getEMPTY();
	}
	return new IntRange($receiver, to - 1);
}

// Encrypts (result Base64) or decrypts (input Base64) with the given transformation; null on any failure.
public static String cipherTransform(String $receiver, String secretKey, String transformation,
	String iv, int modulo, int mode, boolean isUnpad) {
	// A null text, key or transformation returns null without touching the cipher.
	if (secretKey != null && $receiver != null && transformation != null) {
		try {
			// The transformation must have the form algorithm/mode/padding, and its first part
			// names the key algorithm, e.g. "AES/CBC/PKCS5Padding" gives "AES". Fewer than three
			// parts throws, and the catch below turns that into null.
			final String transformationAlgorithm = transformation.split("/")[0];
			if (transformation.split("/").length < 3) {
				throw new NoSuchAlgorithmException(new String(new byte[] {
				}));
			}
			Key key = getCipherKey(secretKey, transformationAlgorithm);
			Cipher cipher = Cipher.getInstance(transformation);
			// The IV is the UTF-8 bytes of iv. If its length does not suit the cipher, init throws
			// and the result is null.
			if (iv != null) {
				cipher.init(mode, key, new IvParameterSpec(iv.getBytes("utf-8")));
			} else {
				cipher.init(mode, key);
			}
			if (mode == Cipher.ENCRYPT_MODE) {
				byte ciphertextData[] = null;
				// A modulo of 0 encrypts the raw UTF-8 bytes and relies on the transformation's
				// own padding; any other value has padBytes zero-fill to a multiple of modulo
				// first.
				if (modulo == 0) {
					ciphertextData = cipher.doFinal($receiver.getBytes(StandardCharsets.UTF_8));
				} else {
					ciphertextData = cipher.doFinal(padBytes($receiver, modulo));
				}
				return new String(Base64.encode(ciphertextData, Base64.NO_WRAP));
			} else {
				// Input must be Base64 without line breaks. Bad Base64 or a wrong key throws and
				// ends in null.
				byte[] decrypted = cipher.doFinal(Base64.decode($receiver, Base64.NO_WRAP));
				if (decrypted != null) {
					// Counts every non-zero byte and keeps that many bytes from the start, which
					// strips trailing zero padding, e.g. bytes h,i,0,0 give "hi".
					if (isUnpad) {
						byte unpadded[] = null;
						int count = 0;
						for (byte db: decrypted) {
							if (db != 0) {
								++count;
							}
						}
						unpadded = new byte[count];
						System.arraycopy(decrypted, 0, unpadded, 0, count);
						return new String(unpadded);
					} else {
						return new String(decrypted);
					}
				} else {
					return null;
				}
			}
		} catch (Exception e) {
			// Failures are logged under the app's configured tag and returned as null, not thrown.
			Log.e(AppPreferences.getInstance().logTag, e.getMessage());
			return null;
		}
	}
	return null;
}

public static final <T> List<T> asList(T[] $receiver) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$asList");

	// Gives a fixed-size view backed by the array: writes reach the array, and add or remove throw
	// UnsupportedOperationException.
	return Arrays.asList($receiver);
}

// Closes the resource; a failure while closing is added as suppressed to cause when there is one.
public static final void closeFinally(Closeable $receiver, Throwable cause)
	throws IOException, IllegalAccessException, InvocationTargetException {
	// With no pending cause, a failure while closing goes straight to the caller.
	if (cause == null) {
		$receiver.close();
	} else {
		try {
			$receiver.close();
		} catch (Throwable closeException) {
			Intrinsics.checkParameterIsNotNull(cause, "$this$addSuppressed");
			Intrinsics.checkParameterIsNotNull(closeException, "exception");

			// The close failure is attached to cause instead of being thrown, so the original
			// exception stays the main one. A throwable is never added as suppressed to itself.
			if (cause != closeException) {
				PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, closeException);
			}
		}
	}
}

// Bit 2 of $mask$ resets ignoreCase to false.
public static boolean endsWith(String $receiver, String suffix, boolean ignoreCase, int $mask$) {
	if (($mask$ & 2) != 0) {
		ignoreCase = false;
	}
	Intrinsics.checkParameterIsNotNull($receiver, "$this$endsWith");
	Intrinsics.checkParameterIsNotNull(suffix, "suffix");

	if (!ignoreCase) {
		return $receiver.endsWith(suffix);
	} else {
		// Comparison starts at length - suffix.length(). A suffix longer than the receiver gives a
		// negative offset, and regionMatches returns false.
		return regionMatches($receiver, $receiver.length() - suffix.length(), suffix, 0, suffix.length(), true);
	}
}

public static final char single(char[] $receiver) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$single");

	switch ($receiver.length) {
	case 0: 
		throw new NoSuchElementException("Array is empty.");
	case 1: 
		return $receiver[0];
	default: 
		throw new IllegalArgumentException("Array has more than one element.");
	}
}

public static final <T, C extends Collection<? super T>> C toCollection(T[] $receiver,
	C destination) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$toCollection");
	Intrinsics.checkParameterIsNotNull(destination, "destination");

	// Adds items in array order. Whether duplicates are kept depends on the destination, and the
	// same destination is returned.
	for (T item: $receiver) {
		destination.add(item);
	}
	return destination;
}

// Immutable map holding only the first entry of $receiver.
public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> $receiver) {
	// An empty map throws NoSuchElementException. Later entries are ignored, and which entry
	// counts as first follows the map's iteration order.
	Map.Entry<? extends K, ? extends V> single = $receiver.entrySet().iterator().next();
	final K key = single.getKey();
	final V value = single.getValue();
	Map<K, V> map = Collections.singletonMap(key, value);
	Intrinsics.checkExpressionValueIsNotNull(map, "with(entries.iterator().\u2026ingletonMap(key, value) }");
	return map;
}

public static String defaultSecret() {
	// Same call as defaultSecretKey and defaultCredential. The result is whatever cipherTransform
	// returns, so it is null whenever that call fails.
	return cipherTransform("", "", CipherConfig.transformation(), "", 0, Cipher.DECRYPT_MODE, false/*isUnpad*/);
}

// Url with its query string appended, when there is one.
public static String buildUrl(RequestInfo $receiver) {
	final String uriString = $receiver.getUrl();
	final String params = $receiver.getQuery();
	// E.g. url "/a" with query "x=1" gives "/a?x=1"; a null query leaves the url as it is.
	return (params != null) ? (uriString + "?" + params) : uriString;
}

// Lowercase hex MD5 digest; empty string for empty input.
public static String md5(String $receiver) {
	// Null or empty input returns "" without hashing.
	if (TextUtils.isEmpty($receiver)) {
		return "";
	} else {
		try {
			byte[] algorithmName = new byte[] {
				(byte) 'M',
				(byte) 'D',
				(byte) '5'
			};
			final MessageDigest md = MessageDigest.getInstance(new String(algorithmName));
			// getBytes() uses the platform default charset, so the digest depends on that encoding
			// for non-ASCII text.
			final byte[] bytesOfMessage = $receiver.getBytes();
			final byte[] bytesOfDigest = md.digest(bytesOfMessage);
			final StringBuilder sb = new StringBuilder();
			for (byte b : bytesOfDigest) {
				// Masking with 0xFF keeps negative bytes positive, and a leading zero pads single
				// digits, so each byte gives two characters, e.g. 0x0A gives "0a" and (byte) -1
				// gives "ff"; 16 digest bytes give 32 characters.
				String hexStr = Integer.toHexString(0xFF & b);
				if (hexStr.length() == 1) {
					hexStr = "0" + hexStr;
				}
				sb.append(hexStr);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		}
		return "";
	}
}

// Builds a DES key through SecretKeyFactory for the encoded algorithm name, a raw SecretKeySpec otherwise.
public static Key getCipherKey(String secretKey, String transformationAlgorithm)
	throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
	Key key = null;
	// Joins the two encoded parts, maps them through translateBytes and Base64-decodes the result
	// to get a name. Only an exact match with transformationAlgorithm takes the DESKeySpec and
	// SecretKeyFactory path.
	byte[] desBytes = concat(EncodedConstants.encodedPrefix, EncodedConstants.encodedSuffix);
	if (transformationAlgorithm.equals(new String(Base64.decode(translateBytes(desBytes), Base64.NO_WRAP)))) {
		// DESKeySpec reads the first 8 bytes of the UTF-8 key and throws InvalidKeyException if
		// there are fewer.
		DESKeySpec spec = new DESKeySpec(secretKey.getBytes("utf-8"));
		key = SecretKeyFactory.getInstance(transformationAlgorithm).generateSecret(spec);
	} else {
		// The UTF-8 key bytes are used as they are. Their length must suit the cipher, which init
		// checks.
		key = new SecretKeySpec(secretKey.getBytes("utf-8"), transformationAlgorithm);
	}
	return key;
}

public static boolean hasRequestBody(String $receiver) {
	// The match is exact and case-sensitive: only "GET" and "HEAD" give false, so "get" or any
	// other method counts as having a body.
	return !($receiver.equals("GET") || $receiver.equals("HEAD"));
}

// UTF-8 bytes zero-padded up to a multiple of modulo.
public static byte[] padBytes(String $receiver, int modulo) {
	// modulo must not be 0, or the division throws ArithmeticException; cipherTransform only calls
	// this with a non-zero modulo.
	final int byteCount = $receiver.getBytes(StandardCharsets.UTF_8).length;
	final int blockCount = byteCount / modulo;
	final int remainder = byteCount % modulo;
	byte[] padBytes = null;
	// Input shorter than one block is filled to exactly modulo bytes, e.g. with modulo 16, 0 bytes
	// become 16 zeros and 5 bytes get 11 zeros added.
	if (blockCount == 0) {
		if (remainder == 0) {
			padBytes = new byte[modulo];
		} else {
			final int appendedGap = modulo - byteCount;
			padBytes = concat($receiver.getBytes(StandardCharsets.UTF_8), new byte[appendedGap]);
		}
	} else {
		// Input that is already a multiple of modulo is not padded. Otherwise zeros fill to the
		// next multiple, e.g. modulo 16 and 20 bytes: (1 + 1) * 16 - 20 = 12 zeros, 32 bytes in
		// all.
		if (remainder == 0) {
			padBytes = $receiver.getBytes(StandardCharsets.UTF_8);
		} else {
			padBytes = $receiver.getBytes(StandardCharsets.UTF_8);
			final int appendedGap = (blockCount + 1) * modulo - byteCount;
			padBytes = concat(padBytes, new byte[appendedGap]);
		}
	}
	return padBytes;
}

// Maps each byte through the lookup table.
public static byte[] translateBytes(byte[] $receiver) {
	byte[] result = new byte[$receiver.length];
	for (int index = 0; index < $receiver.length; ++index) {
		// Each byte is used directly as a table index, so every input byte must be non-negative
		// and below the table length, or the lookup throws.
		result[index] = EncodedConstants.decodeTable[$receiver[index]];
	}
	return result;
}

public static byte[] concat(byte[] v1, byte[] v2) {
	// The result is v1 followed by v2, in a new array.
	byte[] merged = new byte[v1.length + v2.length];
	System.arraycopy(v1, 0, merged, 0, v1.length);
	System.arraycopy(v2, 0, merged, v1.length, v2.length);
	return merged;
}

public static String defaultToken() {
	// Same as the other default helpers, but it uses SecureConfig's transformation.
	return cipherTransform("", "", SecureConfig.transformation(), "", 0, Cipher.DECRYPT_MODE, false/*isUnpad*/);
}

public static final <T> int collectionSizeOrDefault(Iterable<? extends T> $receiver,
	int defaultValue) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$collectionSizeOrDefault");

	// Only a Collection reports an exact size. Other iterables are not walked and get
	// defaultValue.
	return ($receiver instanceof Collection) ? ((Collection) $receiver).size() : defaultValue;
}

public static String defaultSecretKey() {
	return cipherTransform("", "", CipherConfig.transformation(), "", 0, Cipher.DECRYPT_MODE, false/*isUnpad*/);
}

public static String defaultCredential() {
	return cipherTransform("", "", CipherConfig.transformation(), "", 0, Cipher.DECRYPT_MODE, false/*isUnpad*/);
}

// False when $receiver is null.
public static final boolean nullSafeEquals(String $receiver, String other, boolean ignoreCase) {
	if ($receiver == null) {
		return false;
	}
	// A null other compares unequal in both branches.
	return !ignoreCase ? $receiver.equals(other) : $receiver.equalsIgnoreCase(other);
}

public static int getInt(Map<String, Object> $receiver, String key, int defaultValue) {
	if ($receiver == null) {
		return defaultValue;
	}
	final Object value = $receiver.get(key);
	// Only a boxed Integer counts. A Long, a String such as "5", or a missing key all give
	// defaultValue.
	return (value instanceof Integer) ? (Integer) value : defaultValue;
}

// Boxed wrapper class for primitive types, the class itself otherwise.
public static final <T> Class<T> javaObjectType(KClass<T> $receiver) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$javaObjectType");

	// The cast assumes a class-based KClass; any other implementation throws ClassCastException.
	Class<T> javaClass = (Class<T>) ((ClassBasedDeclarationContainer) $receiver).getJClass();
	Class<T> type = javaClass;
	if (javaClass == boolean.class) {
		type = (Class<T>) Boolean.class;
	} else if (javaClass == char.class) {
		type = (Class<T>) Character.class;
	} else if (javaClass == byte.class) {
		type = (Class<T>) Byte.class;
	} else if (javaClass == short.class) {
		type = (Class<T>) Short.class;
	} else if (javaClass == int.class) {
		type = (Class<T>) Integer.class;
	} else if (javaClass == float.class) {
		type = (Class<T>) Float.class;
	} else if (javaClass == long.class) {
		type = (Class<T>) Long.class;
	} else if (javaClass == double.class) {
		type = (Class<T>) Double.class;
	} else if (javaClass == void.class) {
		type = (Class<T>) Void.class;
	}
	return type;
}

public static final <T> List<T> singletonList(T $receiver) {
	// Gives an immutable one-element list, and a null element is allowed.
	return Collections.singletonList($receiver);
}

public static void loadFfmpegLibraries() {
	try {
		// The native avRegisterAll call runs only after all three libraries have loaded.
		System.loadLibrary("ffmpeg");
		System.loadLibrary("CGE");
		System.loadLibrary("CGEExt");
		CGEFFmpegNativeLibrary.avRegisterAll();

	} catch (Exception e) {
		e.printStackTrace();
	}

}

// Returns the compiled shader handle, or 0 when compilation fails.
public static int compileShader(String shaderCode, int shaderType) {
	int[] status = new int[1];
	int shader = GLES20.glCreateShader(shaderType);
	GLES20.glShaderSource(shader, shaderCode);
	GLES20.glCompileShader(shader);
	// status[0] holds GL_COMPILE_STATUS, where 0 means failure. The failed shader is deleted so
	// its handle is not kept. Callers must treat a return of 0 as an error, since 0 is never a
	// valid shader name.
	GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
	if (status[0] == 0) {
		Log.d("Load Shader Failed",
			StringBuilders.newBuilder("Compilation\n").append(GLES20.glGetShaderInfoLog(shader)).toString());
		GLES20.glDeleteShader(shader);
		return 0;
	}
	return shader;
}

// Creates a new texture when usedTexId is -1, otherwise updates the given one.
public static int loadTexture(Bitmap img, int usedTexId, boolean recycle) {
	int[] textures = new int[1];
	// -1 creates a texture with linear filtering and edge clamping, uploaded at full size. Any
	// other id is rebound and overwritten in place by texSubImage2D, so the bitmap must fit that
	// texture's existing size.
	if (usedTexId == -1) {
		GLES20.glGenTextures(1, textures, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0);
	} else {
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, usedTexId);
		GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, img);
		textures[0] = usedTexId;
	}
	// Recycling frees the bitmap's pixels after upload, so the caller must not use img afterwards.
	if (recycle) {
		img.recycle();
	}
	return textures[0];
}

// Hash map capacity needed to hold the given number of entries at load factor 0.75.
public static final int expandCapacity(int oldCapacity) {
	// Negative input is returned unchanged. Below 3 adds one; below 2^30 divides by 0.75 and adds
	// one, e.g. 12 gives 17; larger values give Integer.MAX_VALUE.
	if (oldCapacity >= 0) {
		if (oldCapacity < 3) {
			oldCapacity += 1;
		} else if (oldCapacity < (1 << 30)) {
			oldCapacity = (int) (oldCapacity / 0.75f + 1f);
		} else {
			oldCapacity = Integer.MAX_VALUE;
		}
	}
	return oldCapacity;
}

public static final int floorMod(int x, int y) {
	// For positive y the result lies in 0..y-1, e.g. -7 % 3 = -1, which becomes 2. A y of 0 throws
	// ArithmeticException.
	final int r = x % y;
	// a negative remainder is shifted up by y
	return (r < 0) ? (r + y) : r;
}

public static final boolean regionMatches(String $receiver, int thisOffset, String other,
	int otherOffset, int length, boolean ignoreCase) {
	Intrinsics.checkParameterIsNotNull($receiver, "$this$regionMatches");
	Intrinsics.checkParameterIsNotNull(other, "other");

	// Both branches use String.regionMatches, which returns false for a negative offset or a
	// region that runs past either string.
	if (!ignoreCase) {
		return $receiver.regionMatches(thisOffset, other, otherOffset, length);
	} else {
		return $receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
	}
}

}
