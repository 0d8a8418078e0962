/*
 * Mutable width and height pair describing one camera size.
 */
package com.daltadex.wseclient;

public class WseCameraSize {
	public int width;
	public int height;

	public WseCameraSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
