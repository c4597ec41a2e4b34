package com.velnenix.escapestargate.vo.enums;

import android.media.AudioManager;
import android.media.SoundPool;

import com.velnenix.escapestargate.vo.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * The base sounds; the nested enums hold the sounds of single rooms. A sound is loaded from
 * assets/sfx on its first play: base sounds as sfx/name.wav, a room's as sfx/door7/name.wav.
 */
public enum SoundsEnum {
	MENU_CLICK, CLICK, DOOR;

	public enum Door7 {
		CONNECT_WIRES, MAGNETIC_LOOP, CRASH
	}

	public enum Door70 {
		OPEN_CASE, PART_SET
	}

	private static final SoundPool soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	private static final HashMap<Enum<?>, Integer> soundIds = new HashMap<Enum<?>, Integer>();
	private static final HashMap<Enum<?>, Integer> loopedStreams = new HashMap<Enum<?>, Integer>();
	/**
	 * Sounds still loading, by sound id, with whether they are to loop: SoundPool loads in the
	 * background, and a sound plays once it is ready.
	 */
	private static final HashMap<Integer, Boolean> waitingSounds = new HashMap<Integer, Boolean>();

	static {
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int soundId, int status) {
				Boolean loop = waitingSounds.remove(soundId);
				for (Enum<?> sound : soundIds.keySet()) {
					if (loop != null && status == 0 && soundIds.get(sound) == soundId) {
						start(sound, soundId, loop);
					}
				}
			}
		});
	}

	public void play() {
		playSound(this);
	}

	public static void playSound(Enum<?> sound) {
		playSound(sound, false);
	}

	/**
	 * A looped sound plays until stopLoopedSound.
	 */
	public static void playSound(Enum<?> sound, boolean loop) {
		Integer soundId = soundIds.get(sound);
		if (soundId == null) {
			soundId = soundPool.load(getFile(sound), 1);
			soundIds.put(sound, soundId);
			waitingSounds.put(soundId, loop);
		}
		if (waitingSounds.containsKey(soundId)) {
			waitingSounds.put(soundId, loop);
		} else {
			start(sound, soundId, loop);
		}
	}

	private static void start(Enum<?> sound, int soundId, boolean loop) {
		int streamId = soundPool.play(soundId, 1, 1, 1, loop ? -1 : 0, 1);
		if (loop) {
			loopedStreams.put(sound, streamId);
		}
	}

	public static void stopLoopedSound(Enum<?> sound) {
		waitingSounds.remove(soundIds.get(sound));
		Integer streamId = loopedStreams.remove(sound);
		if (streamId != null) {
			soundPool.stop(streamId);
		}
	}

	/**
	 * Stops every looped sound and unloads the rooms' sounds.
	 */
	public static void stopAndUnloadSounds() {
		for (Integer streamId : loopedStreams.values()) {
			soundPool.stop(streamId);
		}
		loopedStreams.clear();
		unload(false);
	}

	public static void unloadBaseSounds() {
		unload(true);
	}

	private static void unload(boolean baseSounds) {
		for (Enum<?> sound : soundIds.keySet().toArray(new Enum<?>[0])) {
			if (sound instanceof SoundsEnum == baseSounds) {
				waitingSounds.remove(soundIds.get(sound));
				soundPool.unload(soundIds.remove(sound));
			}
		}
	}

	/**
	 * SoundPool loads from a file, so the asset is copied to the cache once.
	 */
	private static String getFile(Enum<?> sound) {
		String folder = sound instanceof SoundsEnum ? "" : sound.getDeclaringClass().getSimpleName() + "/";
		String path = "sfx/" + (folder + sound.name() + ".wav").toLowerCase(Locale.US);
		File file = new File(Constants.defaultContext.getCacheDir(), path);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = Constants.defaultContext.getAssets().open(path);
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int read; (read = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, read);
				}
			} catch (IOException e) {
				throw new IllegalStateException("Missing sound " + path, e);
			}
		}
		return file.getPath();
	}
}
