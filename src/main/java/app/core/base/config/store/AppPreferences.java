/*
 * One eagerly created shared instance whose public, mutable logTag every getInstance caller sees.
 */
package app.core.base.config.store;

// The app's preferences store.
public final class AppPreferences {

private static final AppPreferences instance = new AppPreferences();

// The tag the app logs under.
public String logTag = "App";

public static AppPreferences getInstance() {
	return instance;
}

}
