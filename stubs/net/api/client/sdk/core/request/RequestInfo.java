package net.api.client.sdk.core.request;

// Stand-in for the API client SDK's request: its url and query string (null when none).
public class RequestInfo {

private final String url;
private final String query;

public RequestInfo(String url, String query) {
	this.url = url;
	this.query = query;
}

public String getUrl() {
	return url;
}

public String getQuery() {
	return query;
}

}
