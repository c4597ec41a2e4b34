/*
 * Process-wide counter of master keys, kept in the game's shared preferences file under
 * keysNumber. init must run first: it loads the stored value, or 5 when none is stored. Every
 * change is then written straight back with commit.
 */
package com.velnenix.escapestargate.objects.shop;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.velnenix.escapestargate.utils.Saver;

public class MasterKeyStorage {
	
	private static MasterKeyStorage instance;
	
	public static synchronized MasterKeyStorage getInstance(){
		if (instance == null)
			instance = new MasterKeyStorage();
		return instance;
	}
	
	private SharedPreferences sharedPrefs;
	
	private final String KEYS_PREF_NAME = "keysNumber";
	private final int DEFAULT_KEYS_NUMBER = 5;
	
	/**
	 * Stays 0 before init, and sharedPrefs stays null, so adding or removing keys before init
	 * fails on save.
	 */
	private int keysNumber;
	
	public void init(Activity activity){
		sharedPrefs = activity.getSharedPreferences(Saver.PREF_NAME, Context.MODE_PRIVATE);
		keysNumber = sharedPrefs.getInt(KEYS_PREF_NAME, DEFAULT_KEYS_NUMBER);
	}
	
	public int getKeysNumber(){
		return keysNumber;
	}
	
	public void addKeys(int number){
		keysNumber += number;
		saveKeysNumber();
	}
	
	public void removeKeys(int number){
		// Clamped at zero: with 3 keys, removeKeys(5) leaves 0.
		keysNumber = Math.max(0, keysNumber - number);
		saveKeysNumber();
	}
	
	public void removeOneKey(){
		removeKeys(1);
	}
	
	private void saveKeysNumber(){
		Editor editor = sharedPrefs.edit();
		editor.putInt(KEYS_PREF_NAME, keysNumber);
		editor.commit();
	}

}
