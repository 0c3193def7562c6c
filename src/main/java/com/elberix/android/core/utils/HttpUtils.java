/*
 * Sends all server calls through Spring's RestTemplate and expects JSON answers. get appends
 * non-null params as a UTF-8 encoded query string. post turns values into a form, switching to
 * multipart when any value is a Bitmap, which is then sent as a PNG part. Both add an Accept
 * header and the cached user token, then go through exchange, which maps a 401 to
 * NeedLoginException. The server base comes from getServerUrl, whose manifest lookup is cached in
 * a static field.
 */
package com.elberix.android.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.elberix.android.passport.data.UserCacheManager;
import com.elberix.android.passport.exception.NeedLoginException;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * JSON calls to the server: GET with a query string, POST with form fields (multipart when a
 * Bitmap is among them), the login token in the "token" header; 401 -> NeedLoginException.
 */
public class HttpUtils {

	/**
	 * Last fallback when neither the system property nor the manifest gives a server.
	 */
	private static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

	/**
	 * Set by a call with a non-null Context; later calls, including those with a null Context,
	 * reuse it. While it is still null, every call with a Context reads the manifest again.
	 */
	private static String manifestServer;

	/**
	 * The server base URL ending with "/": system property elberix.server, else the manifest
	 * meta-data server_url, else the default.
	 */
	public static String getServerUrl(Context context) {
		// Read on each call, so the system property wins over the manifest value even after that
		// is cached.
		String url = System.getProperty("elberix.server");
		if (!StringUtils.hasText(url)) {
			if (manifestServer == null && context != null) {
				try {
					ApplicationInfo info = context.getPackageManager().getApplicationInfo(
							context.getPackageName(), PackageManager.GET_META_DATA);
					if (info.metaData != null) {
						manifestServer = info.metaData.getString("server_url");
					}
				} catch (PackageManager.NameNotFoundException e) {
					Log.e(HttpUtils.class.getSimpleName(), "no meta-data", e);
				}
			}
			// With a null Context and nothing cached yet, the default server is returned.
			url = StringUtils.hasText(manifestServer) ? manifestServer : DEFAULT_SERVER;
		}
		// For example, a base of server:8080 becomes server:8080/, so getUrl can append a path
		// without adding a slash itself.
		return url.endsWith("/") ? url : url + "/";
	}

	/**
	 * The absolute URL of uri; "a/b" and "/a/b" give the same.
	 */
	public static String getUrl(Context context, String uri) {
		// For example, with base B/, both a/b and /a/b give B/a/b.
		return getServerUrl(context) + (uri.startsWith("/") ? uri.substring(1) : uri);
	}

	public static <T> ResponseEntity<T> get(Context context, String uri,
			Map<String, Object> params, Class<T> responseType) throws NeedLoginException {
		StringBuilder url = new StringBuilder(getUrl(context, uri));
		if (params != null) {
			// Starts with '&' when uri already carries a query, so params extend it.
			char sep = url.indexOf("?") < 0 ? '?' : '&';
			for (Map.Entry<String, Object> e : params.entrySet()) {
				// Null values are dropped rather than sent as the text null. For example, page=2
				// with q=null appends ?page=2.
				if (e.getValue() != null) {
					url.append(sep).append(encode(e.getKey())).append('=')
							.append(encode(String.valueOf(e.getValue())));
					sep = '&';
				}
			}
		}
		// GET sends no body; the entity only carries the headers.
		return exchange(URI.create(url.toString()), HttpMethod.GET,
				new HttpEntity<Object>(headers(context)), responseType);
	}

	public static <T> ResponseEntity<T> post(Context context, String uri,
			Map<String, Object> values, Class<T> responseType) throws NeedLoginException {
		MultiValueMap<String, Object> form = new LinkedMultiValueMap<String, Object>();
		boolean multipart = false;
		if (values != null) {
			// This first pass decides the encoding for the whole form: a single Bitmap turns every
			// field into a multipart part.
			for (Object value : values.values()) {
				multipart |= value instanceof Bitmap;
			}
			HttpHeaders textHeaders = new HttpHeaders();
			// In multipart mode each text field gets its own UTF-8 text/plain part, so non-ASCII
			// text keeps its encoding.
			textHeaders.setContentType(new MediaType("text", "plain", Charset.forName("UTF-8")));
			for (Map.Entry<String, Object> e : values.entrySet()) {
				Object value = e.getValue();
				if (value instanceof Bitmap) {
					form.add(e.getKey(), imagePart(e.getKey(), (Bitmap) value));
				} else if (value != null) {
					String text = String.valueOf(value);
					form.add(e.getKey(), multipart ? new HttpEntity<String>(text, textHeaders) : text);
				}
			}
		}
		HttpHeaders headers = headers(context);
		headers.setContentType(multipart ? MediaType.MULTIPART_FORM_DATA
				: MediaType.APPLICATION_FORM_URLENCODED);
		return exchange(URI.create(getUrl(context, uri)), HttpMethod.POST,
				new HttpEntity<Object>(form, headers), responseType);
	}

	private static <T> ResponseEntity<T> exchange(URI uri, HttpMethod method,
			HttpEntity<Object> entity, Class<T> responseType) throws NeedLoginException {
		// A new RestTemplate is built per call. The form converter writes the MultiValueMap body
		// and the Jackson converter reads the JSON answer into responseType.
		RestTemplate restTemplate = new RestTemplate(new SimpleClientHttpRequestFactory());
		restTemplate.getMessageConverters().add(new FormHttpMessageConverter());
		restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
		try {
			return restTemplate.exchange(uri, method, entity, responseType);
		} catch (HttpClientErrorException e) {
			// Only 401 becomes NeedLoginException. Other 4xx errors propagate as
			// HttpClientErrorException, and server errors are not caught here.
			if (e.getStatusCode() == HttpStatus.UNAUTHORIZED) {
				throw new NeedLoginException();
			}
			throw e;
		}
	}

	private static HttpHeaders headers(Context context) {
		HttpHeaders headers = new HttpHeaders();
		headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
		// Read per request, so a login or logout takes effect on the next call; an empty token
		// sends no header.
		String token = UserCacheManager.getUserCache(context).getToken();
		if (StringUtils.hasText(token)) {
			headers.set("token", token);
		}
		return headers;
	}

	private static HttpEntity<ByteArrayResource> imagePart(String key, Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument does not change the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		final String filename = key + ".png";
		// The override names the part after its key, for example avatar.png for key avatar;
		// without it the part would carry no filename.
		ByteArrayResource resource = new ByteArrayResource(out.toByteArray()) {
			@Override
			public String getFilename() {
				return filename;
			}
		};
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.IMAGE_PNG);
		return new HttpEntity<ByteArrayResource>(resource, headers);
	}

	private static String encode(String s) {
		try {
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every JVM must support, so this is not expected to happen.
			throw new IllegalStateException(e);
		}
	}
}
