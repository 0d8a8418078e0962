package com.daltadex.wme.wme4android;

public final class R {
	private R() {
	}

	public static final class raw {
		public static final int haarcascade_frontalface_alt = 2131820548;

		private raw() {
		}
	}

	public static final class string {
		public static final int app_name = 2131886602;

		private string() {
		}
	}
}
