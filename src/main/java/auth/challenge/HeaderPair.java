/*
 * Pairs a header key with a header value in final fields that are readable directly or through the
 * getters.
 */
package auth.challenge;

import header.HeaderValue;

@Deprecated
public class HeaderPair {

	public final HeaderKey key;
	public final HeaderValue value;

	public HeaderPair(HeaderKey key, HeaderValue value) {
		this.key = key;
		this.value = value;
	}

	public final HeaderKey getKey() {
		return key;
	}

	public final HeaderValue getValue() {
		return value;
	}

}
