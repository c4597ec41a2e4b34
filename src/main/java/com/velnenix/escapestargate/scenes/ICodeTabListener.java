/*
 * Single-method listener: implementers receive onCodeVerified, with no arguments.
 */
package com.velnenix.escapestargate.scenes;

public interface ICodeTabListener {
	void onCodeVerified();
}
