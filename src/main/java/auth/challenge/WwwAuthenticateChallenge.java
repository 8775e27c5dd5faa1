/*
 * Shared challenge type for status 401 and the WWW-Authenticate header, which takes its challenge
 * strings from the reply's authenticate headers.
 */
package auth.challenge;

import http.HttpReply;

import java.util.Collection;

public class WwwAuthenticateChallenge extends AuthChallenge {

	public static final WwwAuthenticateChallenge INSTANCE = new WwwAuthenticateChallenge();

	public WwwAuthenticateChallenge() {
		super(401, "WWW-Authenticate");
	}

	@Override
	public Collection<String> extractChallenges(HttpReply response) {
		return response.authenticateHeaders();
	}

}
