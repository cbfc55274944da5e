/*
 * Stand-in for the app's REST backend, written for this project (not the product's server code).
 * Request: one parsed call — query string, application/x-www-form-urlencoded or
 * multipart/form-data fields, uploaded files, headers, and the signed-in user.
 */
package stubs.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final byte[] HEADER_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    private final Headers headers;
    Store.User user;
    String token;

    private Request(Headers headers) {
        this.headers = headers;
    }

    static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestHeaders());
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) request.parseForm(query);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = request.header("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                request.parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/form-data")) {
                String boundary = param(type, "boundary");
                if (boundary != null) request.parseMultipart(body, boundary);
            }
        }
        return request;
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The field's text trimmed, "" when absent. */
    String str(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field's text exactly as sent, "" when absent. */
    String raw(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** The field as a number, -1 when absent or not a number. */
    int num(String name) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next - 2;
            int headerEnd = indexOf(body, HEADER_END, start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + HEADER_END.length, end);
                String name = param(head, "name");
                String fileName = param(head, "filename");
                if (name != null && fileName != null) {
                    files.put(name, new Upload(fileName, content));
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /** A header parameter such as name="x" or boundary=abc. */
    private static String param(String header, String key) {
        Matcher quoted = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(header);
        if (quoted.find()) return quoted.group(1);
        Matcher plain = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=([^;\\s]+)").matcher(header);
        return plain.find() ? plain.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
