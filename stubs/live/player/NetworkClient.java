// Stand-in for TTSDK's live-player network client, which the tree names live.player.NetworkClient and
// network.client.http.api.NetworkClient (no registry serves TTSDK): the app's HTTP client for the player, and its answer.
package live.player;

import org.json.JSONObject;

public interface NetworkClient {
    Response doRequest(String url, String host);

    Response doPost(String url, String body);

    class Response {
        public String body, headers;
        public Exception exception;
        public JSONObject response;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private final Response result = new Response();

            public Builder setBody(String body) {
                result.body = body;
                return this;
            }

            public Builder setHeaders(String headers) {
                result.headers = headers;
                return this;
            }

            public Builder setException(Exception exception) {
                result.exception = exception;
                return this;
            }

            public Builder setResponse(JSONObject response) {
                result.response = response;
                return this;
            }

            public Response build() {
                return result;
            }
        }
    }
}
