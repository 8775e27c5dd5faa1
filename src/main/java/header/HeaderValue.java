package header;

/**
 * A header's value.
 */
public class HeaderValue {

	public final String text;

	public HeaderValue(String text) {
		this.text = text;
	}

}
