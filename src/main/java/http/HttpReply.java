package http;

import auth.challenge.HeaderPair;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply's status code and headers.
 */
public class HttpReply {

	public final int statusCode;
	public final List<HeaderPair> headers;

	public HttpReply(int statusCode, HeaderPair... headers) {
		this.statusCode = statusCode;
		this.headers = List.of(headers);
	}

	/**
	 * The values of the WWW-Authenticate headers, the name matched without case, in order.
	 */
	public List<String> authenticateHeaders() {
		List<String> values = new ArrayList<>();
		for (HeaderPair header : headers) {
			if (header.key != null && header.value != null && "WWW-Authenticate".equalsIgnoreCase(header.key.text)) {
				values.add(header.value.text);
			}
		}
		return values;
	}

}
