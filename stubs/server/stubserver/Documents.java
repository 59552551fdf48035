// Stand-in for the landlord's REST API (see ApiServer): the files it hands out, written by hand:
// one-page PDFs (rent receipts, the charges notice), plain one-colour PNG photos and the RSS news feed.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payloads in memory: pdf writes six numbered objects and notes each one's byte offset
 * for the closing cross-reference table; png deflates RGB rows into IHDR, IDAT and IEND chunks,
 * each ending with a CRC of its type and data; rss sets each item's date at 10:00 in the system
 * zone.
 */
final class Documents {
	private static final Charset WIN_ANSI = Charset.forName("windows-1252");

	private Documents() {
	}

	/** A one-page A4 PDF: a bold title, then one line of text per entry. */
	static byte[] pdf(String title, List<String> lines) {
		StringBuilder text = new StringBuilder("BT /F2 16 Tf 56 780 Td (").append(escape(title)).append(") Tj ET\n");
		text.append("BT /F1 11 Tf 56 748 Td 16 TL\n");
		for (String line : lines)
			text.append('(').append(escape(line)).append(") Tj T*\n");
		text.append("ET\n");
		byte[] content = text.toString().getBytes(WIN_ANSI);
		String[] objects = {
				"<< /Type /Catalog /Pages 2 0 R >>",
				"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R /F2 5 0 R >> >> /Contents 6 0 R >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>",
				"<< /Length " + content.length + " >>\nstream\n" };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
		int[] offsets = new int[objects.length];
		for (int i = 0; i < objects.length; i++) {
			// Each offset is taken before the object's "n 0 obj" header is written, because the
			// xref entries must point at that header.
			offsets[i] = out.size();
			out.writeBytes(((i + 1) + " 0 obj\n" + objects[i]).getBytes(StandardCharsets.US_ASCII));
			if (i == objects.length - 1)
				out.writeBytes(content);
			out.writeBytes((i == objects.length - 1 ? "\nendstream\nendobj\n" : "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
		}
		int xref = out.size();
		StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
		for (int offset : offsets)
			tail.append(String.format("%010d 00000 n \n", offset));
		tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		out.writeBytes(tail.toString().getBytes(StandardCharsets.US_ASCII));
		return out.toByteArray();
	}

	private static String escape(String s) {
		return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
	}

	/** A width x height PNG of one colour (0xRRGGBB). */
	static byte[] png(int width, int height, int rgb) throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		for (int y = 0; y < height; y++) {
			// Filter byte 0 opens each row, so a 2x1 image holds 1 + 2*3 = 7 raw bytes.
			pixels.write(0);
			for (int x = 0; x < width; x++) {
				pixels.write(rgb >> 16 & 0xff);
				pixels.write(rgb >> 8 & 0xff);
				pixels.write(rgb & 0xff);
			}
		}
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		try (DeflaterOutputStream deflater = new DeflaterOutputStream(packed)) {
			deflater.write(pixels.toByteArray());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(out, "IDAT", packed.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		DataOutputStream stream = new DataOutputStream(out);
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		stream.writeInt(data.length);
		stream.write(name);
		stream.write(data);
		stream.writeInt((int) crc.getValue());
	}

	/** RSS 2.0 feed of the news items {title, link, content (HTML), date (yyyy-MM-dd)}. */
	static String rss(JSONArray news) throws JSONException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		xml.append("<rss version=\"2.0\"><channel><title>Actualités</title>\n");
		for (int i = 0; i < news.length(); i++) {
			JSONObject item = news.getJSONObject(i);
			LocalDate date = LocalDate.parse(item.getString("date"));
			String html = item.getString("content");
			xml.append(" <item><title>").append(xmlEscape(item.getString("title"))).append("</title><link>")
					.append(xmlEscape(item.optString("link"))).append("</link>\n  <description><![CDATA[").append(html)
					.append("]]></description>\n  <pubDate>")
					.append(DateTimeFormatter.RFC_1123_DATE_TIME.format(date.atTime(10, 0).atZone(ZoneId.systemDefault())))
					.append("</pubDate><published>").append(date).append("</published></item>\n");
		}
		return xml.append("</channel></rss>\n").toString();
	}

	private static String xmlEscape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
