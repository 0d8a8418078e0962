/*
 * A social-network login result that can be serialized and also records which provider it came
 * from. Provider converts to the SDK's SNProvider for authentication requests.
 */
package com.dorrodor.business.model.user;

import com.bririno.socialnetworks.ERSocialUser;
import com.google.gson.annotations.SerializedName;
import com.brivemex.sdk.api.services.authentication.request.SNProvider;

import java.io.Serializable;

public class SocialUser extends ERSocialUser implements Serializable {
	
	public enum Provider {
		/**
		 * Gson reads and writes these lowercase names rather than the constant names.
		 */
		@SerializedName("facebook")
		FACEBOOK,
		@SerializedName("twitter")
		TWITTER,
		@SerializedName("linkedin")
		LINKEDIN,
		@SerializedName("apple")
		APPLE,
		@SerializedName("google")
		GOOGLE;
		
		/**
		 * Every constant has its own case. The default shares the FACEBOOK branch so that every
		 * path returns a value.
		 */
		public SNProvider toJwSNProvider() {
			switch (this) {
				case FACEBOOK:
				default:
					return SNProvider.FACEBOOK;
				case TWITTER:
					return SNProvider.TWITTER;
				case LINKEDIN:
					return SNProvider.LINKEDIN;
				case APPLE:
					return SNProvider.APPLE;
				case GOOGLE:
					return SNProvider.GOOGLE;
			}
		}
	}
	
	private Provider provider;
	
	/**
	 * Token, secret and email go through the superclass constructor. First name, last name and
	 * identifier are copied afterwards through setters. eUser must be non-null.
	 */
	public SocialUser (Provider provider, ERSocialUser eUser) {
		super(eUser.getToken(), eUser.getTokenSecret(), eUser.getEmail());
		this.provider = provider;
		setFirstName(eUser.getFirstName());
		setLastName(eUser.getLastName());
		setIdentifier(eUser.getIdentifier());
	}
	
	public Provider getProvider() {
		return provider;
	}
}
