package auth.challenge;

import http.HttpReply;

import java.util.Collection;

/**
 * A kind of authentication challenge: the status code that asks for it and the header that
 * carries it.
 */
public abstract class AuthChallenge {

	public final int statusCode;
	public final String headerName;

	public AuthChallenge(int statusCode, String headerName) {
		this.statusCode = statusCode;
		this.headerName = headerName;
	}

	public abstract Collection<String> extractChallenges(HttpReply response);

}
