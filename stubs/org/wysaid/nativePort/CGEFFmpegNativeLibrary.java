package org.wysaid.nativePort;

// Stand-in for the native image and video filter library's ffmpeg binding: a native renderer,
// not rebuilt here, so registering does nothing.
public class CGEFFmpegNativeLibrary {

public static void avRegisterAll() {
}

}
