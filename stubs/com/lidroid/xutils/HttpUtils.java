/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: its HTTP client, here
 * on java.net.HttpURLConnection. send() runs the request on a background thread and calls the
 * RequestCallBack on the main thread; sendSync() blocks. Cookies of the configured CookieStore
 * go out in the Cookie header, and Set-Cookie answers are stored back into it.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request over HttpURLConnection instead of an HttpClient, and always delivers the
 * answer as a String read in full; no progress is reported while the request runs.
 */
public class HttpUtils {

    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private CookieStore cookieStore;

    public void configCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public <T> HttpHandler<T> send(final HttpRequest.HttpMethod method, String url,
                                   final RequestParams params, final RequestCallBack<T> callBack) {
        final HttpHandler<T> handler = new HttpHandler<T>();
        final Handler main = new Handler(Looper.getMainLooper());
        final String fullUrl = params == null ? url : params.buildUrl(url);
        callBack.setRequestUrl(fullUrl);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!handler.isCancelled()) {
                    callBack.onStart();
                }
            }
        });
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                HttpException error = null;
                try {
                    body = execute(method, fullUrl, params, handler);
                } catch (HttpException e) {
                    error = e;
                }
                final String result = body;
                final HttpException failure = error;
                main.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        if (handler.isCancelled()) {
                            return;
                        }
                        if (failure != null) {
                            callBack.onFailure(failure, failure.getMessage());
                        } else {
                            callBack.onSuccess(new ResponseInfo<T>((T) result));
                        }
                    }
                });
            }
        });
        return handler;
    }

    public ResponseStream sendSync(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws HttpException {
        String fullUrl = params == null ? url : params.buildUrl(url);
        // The body has been read in full and the connection closed before the ResponseStream is
        // built, so nothing streams from the network.
        return new ResponseStream(execute(method, fullUrl, params, null));
    }

    private String execute(HttpRequest.HttpMethod method, String fullUrl, RequestParams params,
                           HttpHandler<?> handler) throws HttpException {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(fullUrl);
            conn = (HttpURLConnection) url.openConnection();
            if (handler != null) {
                handler.setConnection(conn);
            }
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(method.name());
            String cookieHeader = cookieHeader(url);
            if (cookieHeader != null) {
                conn.setRequestProperty("Cookie", cookieHeader);
            }
            // A POST without file parameters goes out with an empty body, and other methods send
            // no body at all; xUtils would send the params' body entity here.
            if (method == HttpRequest.HttpMethod.POST) {
                conn.setDoOutput(true);
                Map<String, File> files = params == null ? null : params.getFileParams();
                if (files != null && !files.isEmpty()) {
                    writeMultipart(conn, files);
                } else {
                    conn.setFixedLengthStreamingMode(0);
                    conn.getOutputStream().close();
                }
            }
            // Any status outside 200 to 299 becomes an HttpException carrying the code and message
            // as its text, and that answer's body is not read.
            int code = conn.getResponseCode();
            storeCookies(url, conn.getHeaderFields());
            if (code < 200 || code >= 300) {
                throw new HttpException(code + " " + conn.getResponseMessage());
            }
            return readBody(conn);
        } catch (IOException e) {
            throw new HttpException(String.valueOf(e.getMessage()), e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void writeMultipart(HttpURLConnection conn, Map<String, File> files)
            throws IOException {
        String boundary = "----xutils" + System.currentTimeMillis();
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setChunkedStreamingMode(0);
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        byte[] buffer = new byte[8192];
        for (Map.Entry<String, File> part : files.entrySet()) {
            File file = part.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + part.getKey()
                    + "\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: " + (type == null ? "application/octet-stream" : type)
                    + "\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            try {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
    }

    private static String readBody(HttpURLConnection conn) throws IOException {
        String charset = "UTF-8";
        String type = conn.getContentType();
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    charset = part.substring("charset=".length()).replace("\"", "");
                }
            }
        }
        InputStream in = conn.getInputStream();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString(charset);
        } finally {
            in.close();
        }
    }

    /** The Cookie header for this URL from the store: unexpired cookies whose domain and path match. */
    private String cookieHeader(URL url) {
        if (cookieStore == null) {
            return null;
        }
        String host = url.getHost().toLowerCase();
        String path = url.getPath().isEmpty() ? "/" : url.getPath();
        Date now = new Date();
        StringBuilder sb = new StringBuilder();
        for (Cookie cookie : cookieStore.getCookies()) {
            if (cookie.isExpired(now)) {
                continue;
            }
            String domain = cookie.getDomain() == null ? host : cookie.getDomain().toLowerCase();
            if (domain.startsWith(".")) {
                domain = domain.substring(1);
            }
            if (!host.equals(domain) && !host.endsWith("." + domain)) {
                continue;
            }
            if (cookie.getPath() != null && !path.startsWith(cookie.getPath())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getName()).append('=').append(cookie.getValue());
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private void storeCookies(URL url, Map<String, List<String>> headers) {
        if (cookieStore == null) {
            return;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
                continue;
            }
            for (String value : header.getValue()) {
                List<HttpCookie> parsed;
                try {
                    parsed = HttpCookie.parse(value);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                for (HttpCookie c : parsed) {
                    BasicClientCookie cookie = new BasicClientCookie(c.getName(), c.getValue());
                    cookie.setDomain(c.getDomain() == null ? url.getHost() : c.getDomain());
                    cookie.setPath(c.getPath() == null ? "/" : c.getPath());
                    cookie.setSecure(c.getSecure());
                    if (c.getMaxAge() >= 0) {
                        cookie.setExpiryDate(new Date(System.currentTimeMillis() + c.getMaxAge() * 1000L));
                    }
                    cookieStore.addCookie(cookie);
                }
            }
        }
    }
}
