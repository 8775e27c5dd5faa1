package auth.challenge;

/**
 * A header's name.
 */
public class HeaderKey {

	public final String text;

	public HeaderKey(String text) {
		this.text = text;
	}

}
