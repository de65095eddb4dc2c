/*
 * Calls the AppUtilsKt helpers with fixed inputs and compares the results, under Robolectric so
 * Log, GLES20 and Bitmap calls hit Android shadows rather than a device. Tests share no state;
 * only the credentials test reads output afterwards, from the shadow log under the tag
 * AppPreferences holds.
 */
package app.util;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.Log;

import app.core.base.config.store.AppPreferences;

import net.api.client.sdk.core.request.RequestInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.crypto.Cipher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsKtTest {

@Test
public void matchesAndReplacesText() {
	// Ignoring case, X and x both become '-'.
	assertEquals("a-b-c", AppUtilsKt.replace("aXbxc", "x", "-", true, 0));
	// This and the later startsWith and endsWith pairs differ only in the last argument, and each
	// nonzero one gives the case-sensitive answer.
	assertEquals("aXb-c", AppUtilsKt.replace("aXbxc", "x", "-", true, 4));
	// An empty search string matches before, between and after each character.
	assertEquals("-a-b-", AppUtilsKt.replace("ab", "", "-", false, 0));
	String text = "abc";
	// No match returns the same instance, not a copy.
	assertSame(text, AppUtilsKt.replace(text, "z", "-", false, 0));
	assertTrue(AppUtilsKt.startsWith("Hello", "he", true, 0));
	assertFalse(AppUtilsKt.startsWith("Hello", "he", true, 2));
	assertTrue(AppUtilsKt.endsWith("Hello", "LO", true, 0));
	assertFalse(AppUtilsKt.endsWith("Hello", "LO", true, 2));
	assertTrue(AppUtilsKt.regionMatches("xABy", 1, "ab", 0, 2, true));
	assertFalse(AppUtilsKt.nullSafeEquals(null, "a", false));
	assertTrue(AppUtilsKt.nullSafeEquals("A", "a", true));
	IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
		() -> AppUtilsKt.replace(null, "a", "b", false, 0));
	assertTrue(refused.getMessage().contains("$this$replace"));
}

@Test
public void turnsArraysAndMapsIntoValues() {
	assertEquals(Collections.emptyList(), AppUtilsKt.toList(new String[0]));
	assertEquals(Arrays.asList("a"), AppUtilsKt.toList(new String[] {"a"}));
	// Several elements give a list that accepts add.
	List<String> many = AppUtilsKt.toList(new String[] {"a", "b", "c"});
	many.add("d");
	assertEquals(Arrays.asList("a", "b", "c", "d"), many);
	assertEquals(Arrays.asList(1, 2), AppUtilsKt.asList(new Integer[] {1, 2}));
	assertEquals(Arrays.asList("x", "y"), AppUtilsKt.toCollection(new String[] {"x", "y"}, new ArrayList<>()));
	assertEquals(Arrays.asList("s"), AppUtilsKt.singletonList("s"));
	assertEquals('q', AppUtilsKt.single(new char[] {'q'}));
	// Exactly one element is required: none and two fail with different exceptions.
	assertThrows(NoSuchElementException.class, () -> AppUtilsKt.single(new char[0]));
	assertThrows(IllegalArgumentException.class, () -> AppUtilsKt.single(new char[] {'a', 'b'}));
	Map<String, Object> map = new LinkedHashMap<>();
	map.put("n", 5);
	map.put("s", "5");
	// Only n=5, first in insertion order, is kept.
	assertEquals(Collections.singletonMap("n", 5), AppUtilsKt.toSingletonMap(map));
	assertEquals(2, AppUtilsKt.collectionSizeOrDefault(map.keySet(), 9));
	// A lambda Iterable is not a Collection, so the default 9 comes back.
	assertEquals(9, AppUtilsKt.collectionSizeOrDefault(() -> map.keySet().iterator(), 9));
	assertEquals(5, AppUtilsKt.getInt(map, "n", 0));
	// The String "5" is not parsed and gives the default; a null map also gives the default.
	assertEquals(0, AppUtilsKt.getInt(map, "s", 0));
	assertEquals(3, AppUtilsKt.getInt(null, "n", 3));
}

@Test
public void numberAndRangeHelpers() {
	IntRange range = AppUtilsKt.until(1, 4);
	assertEquals(1, range.getFirst());
	assertEquals(3, range.getLast());
	// MIN_VALUE - 1 would wrap to MAX_VALUE; the range must still be empty.
	range = AppUtilsKt.until(0, Integer.MIN_VALUE);
	assertTrue(range.isEmpty());
	// -7 = 3 * -3 + 2, so 2, where -7 % 3 gives -1.
	assertEquals(2, AppUtilsKt.floorMod(-7, 3));
	assertEquals(1, AppUtilsKt.floorMod(7, 3));
	// The results fit a 0.75 load factor: (int)(12 / 0.75 + 1) = 17 and (int)(2 / 0.75 + 1) = 3;
	// from 1 << 30 the result caps at Integer.MAX_VALUE.
	assertEquals(3, AppUtilsKt.expandCapacity(2));
	assertEquals(17, AppUtilsKt.expandCapacity(12));
	assertEquals(Integer.MAX_VALUE, AppUtilsKt.expandCapacity(1 << 30));
}

@Test
public void boxesPrimitiveClassReferences() {
	assertEquals(Integer.class, AppUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
	assertEquals(String.class, AppUtilsKt.javaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));
}

@Test
public void closeFailureIsKeptAsSuppressed() throws Exception {
	IOException closeFailure = new IOException("close");
	Closeable failing = () -> {
		throw closeFailure;
	};
	// Without a cause the close failure itself is thrown.
	assertSame(closeFailure, assertThrows(IOException.class, () -> AppUtilsKt.closeFinally(failing, null)));
	Exception cause = new Exception("cause");
	// With a cause the call returns normally and the close failure becomes the cause's suppressed
	// exception.
	AppUtilsKt.closeFinally(failing, cause);
	assertArrayEquals(new Throwable[] {closeFailure}, cause.getSuppressed());
}

@Test
public void encryptsAndDecryptsBase64() {
	String key = "0123456789abcdef";
	String iv = "fedcba9876543210";
	String transformation = "AES/CBC/PKCS5Padding";
	String encrypted = AppUtilsKt.cipherTransform("hello", key, transformation, iv, 0, Cipher.ENCRYPT_MODE, false);
	assertNotNull(encrypted);
	assertNotEquals("hello", encrypted);
	assertEquals("hello", AppUtilsKt.cipherTransform(encrypted, key, transformation, iv, 0, Cipher.DECRYPT_MODE, false));

	transformation = "DES/CBC/NoPadding";
	// NoPadding needs whole 8-byte blocks; 12 Base64 characters encode exactly one block, so 'hi'
	// was zero-filled to 8 bytes.
	encrypted = AppUtilsKt.cipherTransform("hi", "8bytekey", transformation, "12345678", 8, Cipher.ENCRYPT_MODE, false);
	assertEquals(12, encrypted.length());
	// True strips the six zero fill bytes; false keeps them.
	assertEquals("hi", AppUtilsKt.cipherTransform(encrypted, "8bytekey", transformation, "12345678", 8, Cipher.DECRYPT_MODE, true));
	assertEquals("hi\0\0\0\0\0\0", AppUtilsKt.cipherTransform(encrypted, "8bytekey", transformation, "12345678", 8, Cipher.DECRYPT_MODE, false));
}

@Test
public void cipherFailuresAnswerNull() {
	// Each call fails inside the helper, including a 5-byte key that AES does not accept, and null
	// comes back instead of an exception.
	assertNull(AppUtilsKt.cipherTransform("hello", "0123456789abcdef", "AES", null, 0, Cipher.ENCRYPT_MODE, false));
	assertNull(AppUtilsKt.cipherTransform("hello", "short", "AES/ECB/PKCS5Padding", null, 0, Cipher.ENCRYPT_MODE, false));
	assertNull(AppUtilsKt.cipherTransform(null, "0123456789abcdef", "AES/ECB/PKCS5Padding", null, 0, Cipher.ENCRYPT_MODE, false));
	// Length rounds up to a multiple of 4 with zero bytes, with at least one block: 0 gives 4, 5
	// gives 8.
	assertArrayEquals(new byte[4], AppUtilsKt.padBytes("", 4));
	assertArrayEquals(new byte[] {'a', 'b', 0, 0}, AppUtilsKt.padBytes("ab", 4));
	assertArrayEquals(new byte[] {'a', 'b', 'c', 'd'}, AppUtilsKt.padBytes("abcd", 4));
	assertArrayEquals(new byte[] {'a', 'b', 'c', 'd', 'e', 0, 0, 0}, AppUtilsKt.padBytes("abcde", 4));
	assertArrayEquals(new byte[] {1, 2, 3}, AppUtilsKt.concat(new byte[] {1}, new byte[] {2, 3}));
}

@Test
public void defaultCredentialsFailAndLogUnderAppTag() {
	// Each getter answers null and logs one ERROR entry.
	assertNull(AppUtilsKt.defaultSecret());
	assertNull(AppUtilsKt.defaultToken());
	assertNull(AppUtilsKt.defaultSecretKey());
	assertNull(AppUtilsKt.defaultCredential());
	// The tag is read from AppPreferences, so changing logTag moves the entries these checks
	// expect.
	List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppPreferences.getInstance().logTag);
	assertEquals(4, logs.size());
	for (ShadowLog.LogItem item : logs) {
		assertEquals(Log.ERROR, item.type);
	}
}

@Test
public void buildsRequestUrls() {
	assertEquals("http://localhost/a?x=1", AppUtilsKt.buildUrl(new RequestInfo("http://localhost/a", "x=1")));
	// A null query leaves the url without '?'.
	assertEquals("http://localhost/a", AppUtilsKt.buildUrl(new RequestInfo("http://localhost/a", null)));
	assertFalse(AppUtilsKt.hasRequestBody("GET"));
	assertFalse(AppUtilsKt.hasRequestBody("HEAD"));
	assertTrue(AppUtilsKt.hasRequestBody("POST"));
}

@Test
public void digestsMd5() {
	assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtilsKt.md5("abc"));
	// Empty input gives an empty string, not the digest of zero bytes.
	assertEquals("", AppUtilsKt.md5(""));
}

@Test
public void compilesShader() {
	// Only a positive shader handle is checked.
	assertTrue(AppUtilsKt.compileShader("void main() {}", GLES20.GL_VERTEX_SHADER) > 0);
}

@Test
public void loadsTextures() {
	Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
	// With -1 a new texture id comes back; false keeps the bitmap usable for the next call.
	int created = AppUtilsKt.loadTexture(bitmap, -1, false);
	assertTrue(created > 0);
	assertFalse(bitmap.isRecycled());
	// A given id comes back as is, and true recycles the bitmap, so this call must come last.
	assertEquals(7, AppUtilsKt.loadTexture(bitmap, 7, true));
	assertTrue(bitmap.isRecycled());
}

@Test
public void loadsFfmpegLibraries() {
	// Passes as long as loading throws nothing.
	AppUtilsKt.loadFfmpegLibraries();
}

}
