// Stand-in for the landlord's REST API (see ApiServer): decoding of the request bodies the app sends,
// i.e. URL-encoded forms, JSON text and multipart uploads, in UTF-8 or, failing that, ISO-8859-1.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Http {

	/** One part of a multipart body; filename is null for a plain text field. */
	record Part(String name, String filename, String type, byte[] data) {
		String text() {
			return Http.text(data);
		}
	}

	private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
	private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

	private Http() {
	}

	/** The app's HttpClient encodes in ISO-8859-1; other clients send UTF-8. */
	static String text(byte[] bytes) {
		try {
			return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
					.onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
		} catch (CharacterCodingException e) {
			return new String(bytes, StandardCharsets.ISO_8859_1);
		}
	}

	/** Fields of an application/x-www-form-urlencoded body or of a query string. */
	static Map<String, String> form(String raw) {
		Map<String, String> fields = new LinkedHashMap<>();
		if (raw == null || raw.isEmpty())
			return fields;
		for (String pair : raw.split("&")) {
			if (pair.isEmpty())
				continue;
			int i = pair.indexOf('=');
			fields.put(unescape(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : unescape(pair.substring(i + 1)));
		}
		return fields;
	}

	private static String unescape(String s) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '+') {
				out.write(' ');
			} else if (c == '%' && i + 2 < s.length() && isHex(s.charAt(i + 1)) && isHex(s.charAt(i + 2))) {
				out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
			}
		}
		return text(out.toByteArray());
	}

	private static boolean isHex(char c) {
		return Character.digit(c, 16) >= 0;
	}

	/** Parts of a multipart/form-data body by field name, or null when the body is not multipart. */
	static Map<String, Part> multipart(String contentType, byte[] body) {
		if (contentType == null || !contentType.toLowerCase().startsWith("multipart/"))
			return null;
		int b = contentType.indexOf("boundary=");
		if (b < 0)
			return null;
		String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		Map<String, Part> parts = new LinkedHashMap<>();
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
				break;
			while (start < body.length && (body[start] == '\r' || body[start] == '\n'))
				start++;
			int next = indexOf(body, delimiter, start);
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (next < 0 || headEnd < 0 || headEnd > next)
				break;
			int end = next;
			if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n')
				end -= 2;
			String head = text(Arrays.copyOfRange(body, start, headEnd));
			String name = null, filename = null, type = null;
			for (String line : head.split("\r\n")) {
				String lower = line.toLowerCase();
				if (lower.startsWith("content-disposition:")) {
					Matcher m = NAME.matcher(line);
					name = m.find() ? m.group(1) : null;
					m = FILENAME.matcher(line);
					filename = m.find() ? m.group(1) : null;
				} else if (lower.startsWith("content-type:")) {
					type = line.substring(13).trim();
				}
			}
			if (name != null)
				parts.put(name, new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + 4, Math.max(end, headEnd + 4))));
			pos = next;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++)
				if (data[i + j] != pattern[j])
					continue outer;
			return i;
		}
		return -1;
	}
}
